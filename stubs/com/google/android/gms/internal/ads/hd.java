// Stand-in for emoji2's MetadataRepo (obfuscated name): the emoji typeface with its metadata list.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;
import java.nio.ByteBuffer;

public class hd {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public hd(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
