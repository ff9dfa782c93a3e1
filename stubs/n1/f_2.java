// Stand-in for Glide's DirectResourceLoader.ResourceOpener under an obfuscated name (package-private
// in Glide): opens a resource id as data of class getDataClass(), and closes that data.
package n1;

import android.content.res.Resources;

import java.io.IOException;

public interface f_2 {
    Class<?> getDataClass();

    Object open(int resourceId, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;
}
