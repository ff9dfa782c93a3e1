// Stand-in for the StickerView library's StickerIconEvent (touch events on a sticker's icon).
package stickers;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
