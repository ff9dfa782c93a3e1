// Stand-in for Glide's LazyBitmapDrawableResource under the code's name: wraps a bitmap resource and makes
// the BitmapDrawable when asked.
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import engine.Resource;

public class LazyDrawableResource implements Resource {
    private final Resources resources;
    private final Resource bitmapResource;

    public LazyDrawableResource(Resources resources, Resource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }
}
