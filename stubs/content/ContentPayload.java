// Stand-in for androidx.core's ContentInfoCompat over its Compat (core 1.6.0 has no Compat): the built content.
package content;

import contentinfo.ContentInfoHolder;

public class ContentPayload {
    public final ContentInfoHolder compat;

    public ContentPayload(ContentInfoHolder compat) {
        this.compat = compat;
    }
}
