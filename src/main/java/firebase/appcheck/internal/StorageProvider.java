/*
 * Opens a named store on each get call. Type 0 yields the context's private SharedPreferences for
 * that name; any other type yields a NamedStore over the same context and name.
 */
package firebase.appcheck.internal;

import android.content.Context;

import inject.ValueProvider;

import storage.NamedStore;

public final class StorageProvider implements ValueProvider {

    public final int type;
    public final Context context;
    public final String storeName;

    public StorageProvider(Context context, String storeName, int type) {
        this.type = type;
        this.context = context;
        this.storeName = storeName;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.context.getSharedPreferences(this.storeName, Context.MODE_PRIVATE);
            default:
                return new NamedStore(this.context, this.storeName);
        }
    }
}
