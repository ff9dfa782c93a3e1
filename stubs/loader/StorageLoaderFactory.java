// Stand-in for firebase-ui-storage's FirebaseImageLoader.Factory (not served): lets Glide load a Firebase
// Storage StorageReference as an InputStream, read from the object's local file (see FirebaseStorage) by
// Glide's File loader.
package loader;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.firebase.storage.StorageReference;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class StorageLoaderFactory implements ModelLoaderFactory<StorageReference, InputStream> {
    public final int kind;

    public StorageLoaderFactory(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
        final ModelLoader<File, InputStream> files = factory.build(File.class, InputStream.class);
        return new ModelLoader<StorageReference, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height, @NonNull Options options) {
                try {
                    // Unlike FirebaseUI's loader, which streams the object from Firebase Storage,
                    // this reads a local file and gives null load data when it is missing.
                    return files.buildLoadData(reference.localFile(), width, height, options);
                } catch (FileNotFoundException e) {
                    return null;
                }
            }

            @Override
            public boolean handles(@NonNull StorageReference reference) {
                return true;
            }
        };
    }

    @Override
    public void teardown() {
    }
}
