// Stand-in for AdMob's activity-launch utilities (play-services-ads is not served): starts the
// click-through intents with the platform; openUri answers 5 when the URI was opened.
package adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.el;

public final class AdUtils {

    public static int openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityWithReporting(Context context, Intent intent, el reporter, String tag) {
        startActivity(context, intent);
    }

    public static void applyBrowserOptions(Context context, Intent intent) {
        // Asks for a Custom Tab (no session) where the browser supports it.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }
}
