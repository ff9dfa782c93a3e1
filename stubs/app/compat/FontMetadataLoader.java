// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (private there; emoji2 is
// not on the build's classpath): fetches the font of a FontRequest through androidx.core's FontsContractCompat.
package app.compat;

import android.content.Context;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public W2.J3_2 callback;

    public FontMetadataLoader(Context context, FontRequest request, W2.J3_2 callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    public FontsContractCompat.FontInfo fetchFont() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * Only drops the callback, whereas emoji2's loader also unregisters its font observer, removes
     * queued main-thread work and shuts down its executor.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
