/*
 * Launches Android intents described by overlay data, and under one class implements several
 * callback interfaces whose behaviour partly depends on kind. launchOverlayIntent checks the
 * overlay info and, unless it carries an explicit intent, builds an ACTION_VIEW intent from its
 * URL, MIME type, package, component and flags. It then hands the intent to launchIntent.
 * launchIntent either opens the URI through AdUtils and reports an integer result code, or starts
 * the activity and reports a boolean, notifying the listener only when launching did not throw.
 * The other methods create and recycle bitmaps, point media readers at a file descriptor and
 * duplicate a touched sticker.
 */
package app.calendar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import adflags.FlagRegistry;
import adlog.AdLogger;
import adsinternal.AdServices;
import adutil.AdUtils;
import adutil.DebugLog;
import bitmaps.BitmapRecycler;
import cardsupport.CardDelegate;
import handlers.HandleOwner;
import imagedecode.MediaInitializer;
import overlay.LaunchCallback;
import overlay.OverlayIntentInfo;
import overlay.OverlayListener;
import stickers.Sticker;
import stickers.StickerIconEvent;
import widget.ViewHost;

import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.xiaopo.flying.sticker.StickerView;

import java.io.IOException;

public class ActionHandler implements ValueSupplier, StickerIconEvent, BitmapRecycler, MediaInitializer, HandleOwner {

    public static ActionHandler shared;

    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments and fixes kind at 12, so get() on this instance takes its default
     * branch and returns the Integer read.
     */
    public ActionHandler(CardDelegate delegate, ViewHost host) {
        this.kind = 12;
    }

    /**
     * Returns whether the launch counts as a success; listener and callback may be null, and
     * reporter and str reach AdUtils only on the startActivity path with LAUNCH_WITH_REPORTER on.
     */
    public static final boolean launchIntent(Context context, Intent intent, OverlayListener listener, LaunchCallback callback, boolean useUriLauncher, el reporter, String str) {
        if (useUriLauncher) {
            Uri data = intent.getData();
            int result;
            try {
                // Dereferences the shared utils first, so a null utils throws NullPointerException
                // here rather than being caught below.
                AdServices.instance.utils.getClass();
                result = AdUtils.openUri(context, data);
                // The listener hears only of an openUri call that returned; a not-found failure
                // skips it.
                if (listener != null) {
                    listener.onIntentStarted();
                }
            } catch (ActivityNotFoundException e) {
                AdLogger.warn(e.getMessage());
                // 6 reports that no activity could handle the URI
                result = 6;
            }
            // The callback gets the raw code on success and failure alike, e.g. 6 after the catch
            // above.
            if (callback != null) {
                callback.onUriOpened(result);
            }
            // Only code 5 yields true; 6 and any other code from openUri yield false.
            return result == 5;
        } else {
            try {
                DebugLog.log("Launching an intent: " + intent.toURI());
                // LAUNCH_WITH_REPORTER picks the variant that also receives reporter and str; an
                // ActivityNotFoundException from either is handled below.
                if (((Boolean) FlagRegistry.instance.store.get(G7.LAUNCH_WITH_REPORTER)).booleanValue()) {
                    AdUtils utils = AdServices.instance.utils;
                    AdUtils.startActivityWithReporting(context, intent, reporter, str);
                } else {
                    AdUtils utils = AdServices.instance.utils;
                    AdUtils.startActivity(context, intent);
                }
                if (listener != null) {
                    listener.onIntentStarted();
                }
                if (callback != null) {
                    callback.onIntentLaunched(true);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                AdLogger.warn(e.getMessage());
                if (callback != null) {
                    callback.onIntentLaunched(false);
                }
                return false;
            }
        }
    }

    /**
     * Returns false without launching when info is null, when the URL is empty and no explicit
     * intent is given, or when the component name has no slash; otherwise it returns
     * launchIntent's result.
     */
    public static final boolean launchOverlayIntent(Context context, OverlayIntentInfo info, OverlayListener listener, LaunchCallback callback, el reporter, String str) {
        Intent intent;
        if (info == null) {
            AdLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        G7.load(context);
        Intent explicitIntent = info.intent;
        // An explicit intent is used unchanged: URL, MIME type, package, component, flags and
        // browser options are all skipped.
        if (explicitIntent != null) {
            intent = explicitIntent;
        } else {
            intent = new Intent();
            if (TextUtils.isEmpty(info.url)) {
                AdLogger.warn("Open GMSG did not contain a URL.");
                return false;
            }
            // Without a MIME type only the data URI is set; with one, setDataAndType sets both
            // together.
            if (TextUtils.isEmpty(info.mimeType)) {
                intent.setData(Uri.parse(info.url));
            } else {
                intent.setDataAndType(Uri.parse(info.url), info.mimeType);
            }
            intent.setAction(Intent.ACTION_VIEW);
            if (!TextUtils.isEmpty(info.packageName)) {
                intent.setPackage(info.packageName);
            }
            if (!TextUtils.isEmpty(info.componentName)) {
                // Splits on the first slash only, e.g. "com.example/.Main" gives package
                // "com.example" and class ".Main", and "a/b/c" gives "a" and "b/c"; a name with no
                // slash yields one part and is rejected.
                String[] split = info.componentName.split("/", 2);
                if (split.length < 2) {
                    AdLogger.warn("Could not parse component name from open GMSG: " + info.componentName);
                    return false;
                }
                intent.setClassName(split[0], split[1]);
            }
            if (!TextUtils.isEmpty(info.flags)) {
                // A non-numeric string such as "abc" leaves flags at 0, and addFlags(0) changes
                // nothing, so the launch still goes ahead.
                int flags = 0;
                try {
                    flags = Integer.parseInt(info.flags);
                } catch (NumberFormatException e) {
                    AdLogger.warn("Could not parse intent flags.");
                }
                intent.addFlags(flags);
            }
            // When OPT_OUT_OF_CUSTOM_TABS is on, APPLY_BROWSER_OPTIONS is never read and the browser
            // options are not applied.
            if (((Boolean) FlagRegistry.instance.store.get(G7.OPT_OUT_OF_CUSTOM_TABS)).booleanValue()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else {
                if (((Boolean) FlagRegistry.instance.store.get(G7.APPLY_BROWSER_OPTIONS)).booleanValue()) {
                    AdUtils utils = AdServices.instance.utils;
                    AdUtils.applyBrowserOptions(context, intent);
                }
            }
        }
        // useUriLauncher comes from info for explicit and built intents alike; when set, only the
        // intent's data URI is used.
        return launchIntent(context, intent, listener, callback, info.useUriLauncher, reporter, str);
    }

    @Override // app.calendar.ValueSupplier
    public Object get() {
        // Case 0 yields a Boolean; every other kind value yields an Integer cut down from a
        // Long, so large values wrap.
        switch (this.kind) {
            case 0:
                f4_2.INSTANCE.get();
                return Boolean.valueOf(((Boolean) h4_2.b.a()).booleanValue());
            default:
                R2_2.INSTANCE.get();
                return Integer.valueOf((int) ((Long) T2_2.Z.a()).longValue());
        }
    }

    /**
     * Allocates a new bitmap on every call with nothing pooled; obtainDirty does the same.
     */
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Frees the bitmap's pixel memory, so the caller must not draw or reuse it afterwards.
     */
    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap obtainDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object descriptor) throws IOException {
        // descriptor must be a ParcelFileDescriptor, or the cast throws ClassCastException.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
    }

    /**
     * No-op, as is clearMemory: obtain keeps no reference to the bitmaps it creates, so there is
     * nothing held to trim.
     */
    @Override
    public void trimMemory(int level) {
    }

    /**
     * Same ParcelFileDescriptor requirement as initializeExtractor; the descriptor is not closed
     * here.
     */
    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object descriptor) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void clearMemory() {
    }

    /**
     * Duplicates the sticker being handled; with none, nothing happens.
     */
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        Sticker sticker = stickerView.handlingSticker;
        if (sticker != null) {
            try {
                // Works on a clone so the original keeps its place; a CloneNotSupportedException
                // is logged and no copy is added.
                Sticker clone = sticker.clone();
                // Appends the current time so the copy's tag differs, e.g. "label" becomes
                // "label_12345" at 12345 ms.
                clone.tag += "_" + System.currentTimeMillis();
                // Offsets the copy 20 units along x from the original's transform, with y
                // unchanged.
                clone.matrix.postTranslate(20.0f, 0.0f);
                stickerView.stickers.add(clone);
                stickerView.invalidate();
                // With a listener set only a debug line is logged; no listener method is called.
                if (stickerView.onStickerOperationListener != null) {
                    String str = stickerView.handlingSticker.tag;
                    Log.d("TextFragment", "onStickerDuplicate: ");
                }
            } catch (CloneNotSupportedException e) {
                Log.d("StickerView", "duplicateCurrentSticker: ", e);
            }
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
    }
}
