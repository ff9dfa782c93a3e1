package com.rendanex.zalrorio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app in Robolectric as a user would, the Application and
 * then the manifest's launcher activity, or with -Dstart.file=PATH the app's own VIEW intent for
 * that file. It follows the screens the app starts by itself, waits for the last to settle, saves a
 * PNG of it (-Dstart.png, default target/screen.png) and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Robolectric's external storage, which the app's storage checks read
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Intent intent;
        // An empty start.file selects the launcher path.
        String path = System.getProperty("start.file", "");
        if (path.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // As another app hands a file over: a content uri of a provider, here the app's own
            // FileProvider over a copy in the external storage
            File source = new File(path).getAbsoluteFile();
            // The copy keeps the source name and replaces any file of that name already there.
            File file = new File(Environment.getExternalStorageDirectory(), source.getName());
            java.nio.file.Files.copy(source.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            // For "Report.PDF" this gives "pdf". A name with no dot yields the whole name, since
            // lastIndexOf returns -1, and the MIME type may then be null.
            String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            // getUriForFile throws IllegalArgumentException if no FileProvider of the app declares
            // this authority.
            Uri uri = FileProvider.getUriForFile(context, "com.rendanex.documentreader.provider", file);
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setPackage(context.getPackageName());
        }
        // This is null when no activity of the app matches the action and type.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new IllegalStateException("no activity of the app takes " + intent);
        // An explicit component lets the loop below read the class name to build.
        intent.setClassName(context, info.activityInfo.name);
        Activity shown = null;
        // At most five hops, so screens that keep starting one another cannot loop forever.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + cls.getName());
            shown = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            intent = Shadows.shadowOf(shown).getNextStartedActivity();
            // An intent with no component names no class to build, so the chain stops there.
            if (intent != null && intent.getComponent() == null) intent = null;
        }
        // The loop always runs at least once, so shown is the last activity built.
        View root = shown.getWindow().getDecorView();
        // The screen may still load on a worker thread: run the main looper until its texts stop
        // changing for 3 s, for at most 20 s
        String texts = "";
        long start = System.currentTimeMillis(), stableSince = start;
        // The loop ends 3 s after the last text change, or at 20 s overall, whichever comes first.
        while (System.currentTimeMillis() - stableSince < 3000 && System.currentTimeMillis() - start < 20000) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            StringBuilder now = new StringBuilder();
            collectTexts(root, now);
            // Any change in the texts restarts the 3 s quiet window.
            if (!now.toString().equals(texts)) {
                texts = now.toString();
                stableSince = System.currentTimeMillis();
            }
        }
        // The view is measured at a fixed 1080x1920 before drawing, so the PNG always has that
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Views that draw their text themselves (the PDF view) print it too
        StringBuilder drawn = new StringBuilder();
        root.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append("text: ").append(text).append('\n');
                // Calling super keeps the text in the bitmap as well as in the printout.
                super.drawText(text, x, y, paint);
            }
        });
        File png = new File(System.getProperty("start.png", "target/screen.png")).getAbsoluteFile();
        // This creates the target directory, or the parent named by start.png, if it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + shown.getClass().getName() + " -> " + png);
        System.out.print(texts + drawn);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text views with empty text print nothing.
            if (text != null && text.length() > 0) out.append("text: ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
