// Stand-in for co.lujun.androidtagview.TagView (not served): one tag chip, a TextView with a rounded
// background colour; clicks go to the container's listener.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        int h = (int) (10 * density);
        int v = (int) (5 * density);
        setPadding(h, v, h, v);
        background.setCornerRadius(15 * density);
        background.setColor(0xFFDDDDDD);
        setBackground(background);
    }

    public String getTagText() {
        return getText().toString();
    }

    public void setTagBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
