// Stand-in for Glide's ResourceLoader under an obfuscated name: resource ids loaded through the
// loader for their Uri, or built with a ResourceOpener (n1.f_2).
package n1;

import android.content.res.Resources;

public class b_2 implements r_2 {
    public final Resources resources;
    public final r_2 uriLoader;

    /** The resource opener it is built with (no Uri loader). */
    public final f_2 opener;

    public b_2(Resources resources, r_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
        this.opener = null;
    }

    public b_2(android.content.Context context, f_2 opener) {
        this.resources = context.getResources();
        this.uriLoader = null;
        this.opener = opener;
    }
}
