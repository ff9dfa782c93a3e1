// Stand-in for an obfuscated library supplier interface: get() hands out the held value.
package cache;

public interface Cacheable {
    Object get();
}
