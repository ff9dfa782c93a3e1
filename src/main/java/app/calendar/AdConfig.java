package app.calendar;

import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import ads.AdSettings;
import banner.BannerConfig;
import banner.BannerConfigProvider;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import encoding.FileEncoder;
import remote.RemoteConfig;
import stickers.Sticker;
import stickers.StickerIconEvent;

import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.IOException;

public final class AdConfig implements ValueSupplier, AdSettings, StickerIconEvent, BannerConfigProvider, FileEncoder {

    public final int kind;

    public AdConfig(int kind) {
        this.kind = kind;
    }

    @Override // app.calendar.ValueSupplier
    public Object get() {
        // Case 0 reads one boolean flag; every other kind value reads the other.
        switch (kind) {
            case 0:
                d3_2.INSTANCE.get();
                return Boolean.valueOf(((Boolean) f3_2.b.a()).booleanValue());
            default:
                H3_2.INSTANCE.get();
                return Boolean.valueOf(((Boolean) J3_2.a.a()).booleanValue());
        }
    }

    @Override // ads.AdSettings
    public String getNativeAdUnitId() {
        // Every ad setting is read from RemoteConfig on each call, so changes to remote values
        // take effect without rebuilding this object.
        return RemoteConfig.getInstance().getString("docreader_native_admod_layer_1");
    }

    @Override // ads.AdSettings
    public long getOpenAdInterval() {
        return RemoteConfig.getInstance().getLong("docreader_ad_diff_time_open");
    }

    @Override // ads.AdSettings
    public String getRewardedAdUnitId() {
        return RemoteConfig.getInstance().getString("docreader_reward_admod_layer_1");
    }

    @Override // stickers.StickerIconEvent
    public void onActionDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override // ads.AdSettings
    public String getAppOpenAdUnitId() {
        return RemoteConfig.getInstance().getString("docreader_open_admod_layer_1");
    }

    @Override // ads.AdSettings
    public long now() {
        // Elapsed realtime ignores wall-clock changes, so intervals measured with now() do not
        // jump when the user changes the clock.
        return SystemClock.elapsedRealtime();
    }

    @Override // encoding.FileEncoder
    public boolean encode(Object obj, File file, Options options) {
        // obj must be a Resource holding a GifDrawable; the GIF's decoder bytes are
        // written out as they are, with no re-encoding.
        GifDrawable drawable = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Logged only at WARN level or above.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override // encoding.FileEncoder
    public int getEncodeStrategy(Options options) {
        return 1;
    }

    @Override // ads.AdSettings
    public String getCode() {
        return "0662887421C968B7DD1EFAC82DDCB017";
    }

    @Override // banner.BannerConfigProvider
    public BannerConfig getBannerConfig() {
        BannerConfig config = new BannerConfig();
        config.parse(RemoteConfig.getInstance().getString("docreader_banner_config"));
        return config;
    }

    @Override // stickers.StickerIconEvent
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        Log.d("StickerView", ": editCurrentSticker");
        Sticker sticker = stickerView.handlingSticker;
        if (sticker != null) {
            // Assumes onStickerOperationListener is set whenever a sticker is selected; a null
            // listener would throw here.
            stickerView.onStickerOperationListener.onStickerEdit(sticker);
        }
    }

    @Override // ads.AdSettings
    public long getAdInterval() {
        return RemoteConfig.getInstance().getLong("docreader_ad_diff_time");
    }

    @Override // ads.AdSettings
    public int getBannerSize() {
        // The remote long is cut down to an int, so values outside int range wrap.
        return (int) RemoteConfig.getInstance().getLong("docreader_banner_remote_size");
    }

    @Override // ads.AdSettings
    public String getInterstitialAdUnitId() {
        return RemoteConfig.getInstance().getString("docreader_full_admod_layer_1");
    }

    @Override // ads.AdSettings
    public String getBannerAdUnitId() {
        return RemoteConfig.getInstance().getString("docreader_banner_admod_layer_1");
    }

    @Override // stickers.StickerIconEvent
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
    }
}
