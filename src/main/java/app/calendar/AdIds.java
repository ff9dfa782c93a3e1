/*
 * Supplies fixed values for the settings AdConfig fetches remotely: constant ad unit IDs,
 * intervals, a code string and a banner style string built in code. It also handles sticker moves
 * by rotating and scaling the handled sticker around a saved midpoint, starting from its
 * touch-down matrix. It creates pooled resources, releases removed handles, and recomputes a
 * card's elevation and shadow padding. kind decides whether get() returns a String or a Boolean,
 * and most other callbacks are no-ops.
 */
package app.calendar;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import ads.AdSettings;
import animation.AnimatorHook;
import banner.BannerConfig;
import banner.BannerConfigProvider;
import bitmaps.BitmapRecycler;
import cardshape.RoundedBackground;
import cardshape.ShadowMath;
import cardsupport.CardDelegate;
import handlers.Handle;
import handlers.HandleCallback;
import imagedecode.DecodeCallbacks;
import com.bumptech.glide.util.pool.FactoryPools;
import resources.PooledResource;
import stickers.Sticker;
import stickers.StickerIconEvent;
import stickers.StickerOperationListener;

import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.xiaopo.flying.sticker.StickerView;

import java.io.Serializable;

public final class AdIds implements ValueSupplier, AdSettings, StickerIconEvent, FactoryPools.Factory, BannerConfigProvider, DecodeCallbacks, AnimatorHook, HandleCallback {

    public final int kind;

    public AdIds(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments and fixes kind at 12, so get() takes the Boolean branch.
     */
    public AdIds(int[] values, ValueAnimator valueAnimator) {
        this.kind = 12;
    }

    /**
     * Kind 0 supplies a String; every other kind value supplies a Boolean.
     */
    @Override // app.calendar.ValueSupplier
    public Object get() {
        if (this.kind == 0) {
            R2_2.INSTANCE.get();
            // The value read is cast to String; any other type throws ClassCastException.
            return (String) T2_2.E.a();
        } else {
            M3_2.INSTANCE.get();
            return Boolean.valueOf(((Boolean) O3_2.a.a()).booleanValue());
        }
    }

    /**
     * Every ID and interval in this class is a constant, unlike AdConfig, which fetches them from
     * RemoteConfig.
     */
    @Override // ads.AdSettings
    public String getNativeAdUnitId() {
        return "ca-app-pub-3940256099942544/2247696110";
    }

    @Override
    public void onEvent(int code, Serializable serializable) {
    }

    @Override
    public void onHandleAdded(Handle handle) {
    }

    @Override // ads.AdSettings
    public long getOpenAdInterval() {
        return 2000L;
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler) {
    }

    @Override // ads.AdSettings
    public String getRewardedAdUnitId() {
        return "ca-app-pub-3940256099942544/5224354917";
    }

    @Override // stickers.StickerIconEvent
    public void onActionDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override // ads.AdSettings
    public String getAppOpenAdUnitId() {
        return "ca-app-pub-3940256099942544/9257395921";
    }

    /**
     * Uses wall-clock milliseconds, which jump when the device clock is changed, whereas
     * AdConfig.now() counts elapsed time since boot.
     */
    @Override // ads.AdSettings
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void onReset() {
    }

    /**
     * Returns a new PooledResource per call; a FactoryPools pool calls this only when it has no
     * instance to reuse.
     */
    @Override
    public Object create() {
        return new PooledResource();
    }

    @Override // ads.AdSettings
    public String getCode() {
        return "60AABAA2F9FED2A874FF38C4FF84C2B0";
    }

    @Override
    public void onBoundsObtained() {
    }

    /**
     * Builds comma-separated key=value pairs, e.g.
     * "loadingColor=#A0A0A0,bgColor=#ffffff,...,bgStrokeColor=#00000000," with a trailing comma,
     * logs the text and parses it into a fresh BannerConfig on each call.
     */
    @Override // banner.BannerConfigProvider
    public BannerConfig getBannerConfig() {
        BannerConfig config = new BannerConfig();
        StringBuilder builder = new StringBuilder("loadingColor=");
        builder.append("#A0A0A0");
        builder.append(",bgColor=");
        builder.append("#ffffff");
        builder.append(",titleColor=");
        builder.append("#000000");
        builder.append(",badgeColor=");
        builder.append("#ffffff");
        builder.append(",badgeBgColor=");
        builder.append("#80000000");
        builder.append(",contentColor=");
        builder.append("#000000");
        builder.append(",contentBgColor=");
        builder.append("#ffffff");
        builder.append(",actionBgColor=");
        builder.append("#FFD91B");
        builder.append(",actionColor=");
        builder.append("#000000");
        builder.append(",actionShape=");
        builder.append("circle_fill");
        builder.append(",cardRadius=");
        builder.append("0");
        builder.append(",bgStrokeColor=");
        builder.append("#00000000");
        builder.append(',');
        String configText = builder.toString();
        Log.d("Ids", "load" + "BannerConfig" + configText);
        config.parse(configText);
        return config;
    }

    @Override // stickers.StickerIconEvent
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.getOnStickerOperationListener() != null) {
            StickerOperationListener onStickerOperationListener = stickerView.getOnStickerOperationListener();
            stickerView.getCurrentSticker();
            onStickerOperationListener.getClass();
        }
    }

    /**
     * Releases every removed handle, while onHandleAdded does nothing.
     */
    @Override
    public void onHandleRemoved(Handle handle) {
        handle.release();
    }

    @Override // ads.AdSettings
    public long getAdInterval() {
        return 600L;
    }

    @Override // ads.AdSettings
    public int getBannerSize() {
        return 1;
    }

    @Override // ads.AdSettings
    public String getInterstitialAdUnitId() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    @Override // ads.AdSettings
    public String getBannerAdUnitId() {
        return "ca-app-pub-3940256099942544/2014213617";
    }

    @Override // stickers.StickerIconEvent
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
        // Acts only while a sticker is handled; the computed matrix replaces that sticker's
        // matrix.
        Sticker sticker = stickerView.handlingSticker;
        if (sticker != null) {
            // Scale is the ratio of the current distance from midPoint to oldDistance, e.g. 300/150
            // gives 2.0; oldDistance must not be zero.
            float distance = StickerView.calculateDistance(stickerView.midPoint.x, stickerView.midPoint.y, motionEvent.getX(), motionEvent.getY());
            Matrix matrix = stickerView.moveMatrix;
            // Starts from the saved downMatrix each move so transforms do not pile up across events.
            matrix.set(stickerView.downMatrix);
            if (sticker.rotationEnabled) {
                // Rotation is the touch angle around midPoint minus oldRotation, in degrees,
                // applied only when the sticker allows rotation.
                matrix.postRotate((float) Math.toDegrees(Math.atan2(stickerView.midPoint.y - motionEvent.getY(), stickerView.midPoint.x - motionEvent.getX())) - stickerView.oldRotation, stickerView.midPoint.x, stickerView.midPoint.y);
            }
            float scale = distance / stickerView.oldDistance;
            // Scales uniformly around midPoint; both PointF copies carry midPoint's x and y.
            matrix.postScale(scale, scale, new PointF(stickerView.midPoint.x, stickerView.midPoint.y).x, new PointF(stickerView.midPoint.x, stickerView.midPoint.y).y);
            // handlingSticker is the same object as sticker here, so this sets the handled
            // sticker's transform.
            stickerView.handlingSticker.matrix.set(matrix);
        }
    }

    /**
     * delegate.background must be a RoundedBackground and delegate.cardView a CardView, or the
     * casts throw ClassCastException.
     */
    public void updateElevation(CardDelegate delegate, float elevation) {
        RoundedBackground background = (RoundedBackground) ((Drawable) delegate.background);
        CardView cardView = (CardView) delegate.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Stores the elevation as the background padding and refreshes bounds and drawing only
        // when it or either card flag changed, so repeated equal calls do no layout work.
        if (elevation != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = elevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding no shadow space is reserved, so every side is set to 0.
        if (!cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // Reads the background back after the update, so padding now equals the elevation.
        RoundedBackground currentBackground = (RoundedBackground) ((Drawable) delegate.background);
        float padding = currentBackground.padding;
        float radius = currentBackground.radius;
        // Rounds up to whole pixels, e.g. ShadowMath values 2.1 and 3.0 both give 3; horizontal
        // goes to the first and third arguments of setShadowPadding and vertical to the second and
        // fourth.
        int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowMath.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }
}
