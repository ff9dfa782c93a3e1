// Stand-in for EmojiCompat's MetadataRepoLoader under an obfuscated name (androidx.emoji2 is not on
// the build's classpath): starts loading the emoji metadata and reports to the callback.
package a0;

import W2.J3_2;

public interface i_2 {
    void load(J3_2 callback);
}
