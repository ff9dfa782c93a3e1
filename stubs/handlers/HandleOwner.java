// Stand-in for an obfuscated library interface with no member the app's code tells apart.
package handlers;

public interface HandleOwner {
}
