// Stand-in for Firebase Storage's component registrar (Firebase is not served): a(registrar, source)
// is the factory of the storage component, taken from the container.
package com.google.firebase.storage;

import registry.ComponentSource;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, ComponentSource source) {
        return source.get(FirebaseStorage.class);
    }
}
