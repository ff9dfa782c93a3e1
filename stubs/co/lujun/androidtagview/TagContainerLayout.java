// Stand-in for co.lujun.androidtagview.TagContainerLayout (not served), with the members the app calls:
// addTagAt(position, text) adds a tag, getTagView(position) returns its TagView, childViews is the
// list of tag views, getTags() the tag texts. Tags flow in rows; a click on a tag goes to the listener.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    public final List<TagView> childViews = new ArrayList<>();
    private d1.d_2 listener;
    private final int spacing;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows here are always left-aligned, with a fixed 6dp gap both ways and no line limit,
        // while the library's layout follows its gravity, horizontal and vertical interval and
        // max-lines settings.
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(d1.d_2 listener) {
        this.listener = listener;
    }

    /** Adds a tag at the position. */
    public void addTagAt(int position, String text) {
        final TagView tag = new TagView(getContext(), text);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onTagClick(childViews.indexOf(tag), tag.getTagText());
            }
        });
        childViews.add(position, tag);
        addView(tag, position);
    }

    /** The tag view at the position, or null. */
    public TagView getTagView(int position) {
        // An out-of-range position gives null in this stub, while the library's getTagView throws
        // a RuntimeException.
        return position >= 0 && position < childViews.size() ? childViews.get(position) : null;
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (TagView tag : childViews) tags.add(tag.getTagText());
        return tags;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = Integer.MAX_VALUE;
        int avail = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int maxRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(avail, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > avail) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            maxRow = Math.max(maxRow, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.min(maxRow + getPaddingLeft() + getPaddingRight(), width);
        setMeasuredDimension(w, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int avail = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x > 0 && x + cw > avail) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + cw, y + ch);
            x += cw + spacing;
            rowHeight = Math.max(rowHeight, ch);
        }
    }
}
