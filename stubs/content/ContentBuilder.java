// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (not in core 1.6.0).
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentPayload build2();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
