// Stand-in for EmojiCompat's MetadataRepoLoaderCallback under an obfuscated name (androidx.emoji2 is
// not on the build's classpath): told when the emoji metadata loaded or failed.
package W2;

public interface J3_2 {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable throwable);
}
