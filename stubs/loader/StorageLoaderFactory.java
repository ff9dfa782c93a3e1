// Stand-in for firebase-ui-storage's FirebaseImageLoader.Factory (not served): lets Glide load a Firebase
// Storage StorageReference as an InputStream, read from the object's local file (see FirebaseStorage).
package loader;

import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StorageLoaderFactory implements ModelLoaderFactory<StorageReference, InputStream> {
    public final int kind;

    public StorageLoaderFactory(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
        return new ModelLoader<StorageReference, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height, @NonNull Options options) {
                return new LoadData<>(new ObjectKey(reference.toString()), new Fetcher(reference));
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

    private static final class Fetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private InputStream stream;

        Fetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                stream = new FileInputStream(reference.localFile());
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
