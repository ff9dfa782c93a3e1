/*
 * Returns a value of any type on demand; CachedFlag reads its flags through it.
 */
package app.calendar;

public interface ValueSupplier {
    Object get();
}
