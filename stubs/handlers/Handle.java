// Stand-in for an obfuscated library handle that is released when removed.
package handlers;

public interface Handle {
    void release();
}
