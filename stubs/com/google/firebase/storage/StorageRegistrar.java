// Stand-in for Firebase Storage's component registrar (Firebase is not served):
// buildStorage(registrar, source) is the factory of the storage component, taken from the container.
package com.google.firebase.storage;

import registry.ComponentSource;

public class StorageRegistrar {
    public static Object buildStorage(StorageRegistrar registrar, ComponentSource source) {
        return source.get(FirebaseStorage.class);
    }
}
