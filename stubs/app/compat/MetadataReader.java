// Stand-in for emoji2's MetadataListReader (androidx.emoji2 is not on the build's classpath): hands the
// font's mapped bytes on as the metadata list, read-only and rewound.
package app.compat;

import java.nio.ByteBuffer;

public final class MetadataReader {
    private MetadataReader() {}

    /**
     * Unlike emoji2, which parses the font's emoji metadata table, this returns the whole font
     * buffer.
     */
    public static ByteBuffer read(ByteBuffer buffer) {
        ByteBuffer copy = buffer.asReadOnlyBuffer();
        copy.rewind();
        return copy;
    }
}
