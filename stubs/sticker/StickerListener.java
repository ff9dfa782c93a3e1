// Stand-in for a StickerView library icon-event interface (touch down, delete, touch up).
package sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerListener {
    void onTouchDown(StickerView stickerView, MotionEvent event);

    void removeSticker(StickerView stickerView, MotionEvent event);

    void onTouchUp(StickerView stickerView, MotionEvent event);
}
