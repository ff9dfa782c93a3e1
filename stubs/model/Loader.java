// Stand-in for Glide's ModelLoader under the code's name: hands out the Glide loader it stands for.
package model;

import com.bumptech.glide.load.model.ModelLoader;

public interface Loader {
    ModelLoader<?, ?> model();
}
