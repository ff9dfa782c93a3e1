/*
 * Holds a lazily created key-value store plus a tag built from the class name.
 */
package firebase.appcheck.internal;

import lazy.LazyHolder;

import app.theme.NamedValue;

public final class AppCheckStorage {

    public static final NamedValue TAG = new NamedValue(AppCheckStorage.class.getSimpleName());

    public LazyHolder store;

}
