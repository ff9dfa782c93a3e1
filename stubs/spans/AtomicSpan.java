// Stand-in for emoji2's EmojiSpan (emoji2 is not on the build's classpath): a span the editor
// deletes whole, never in part.
package spans;

public interface AtomicSpan {
}
