/*
 * Provides saved state in two modes. Kind 1 registers itself with the registry under
 * "androidx.savedstate.Restarter" as soon as it is built, and saves its insertion-ordered set of
 * class names as the "classes_to_restore" list. Kind 0 only wraps a crop activity.
 */
package app.support2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import com.canhub.cropper.CropImageActivity
import java.util.LinkedHashSet

class StateSaver : SavedStateRegistry.SavedStateProvider {
    @JvmField
    val kind: Int

    @JvmField
    val delegate: Any

    constructor(registry: SavedStateRegistry) {
        kind = 1
        // A LinkedHashSet keeps names unique and in insertion order, and the saved list keeps that
        // order.
        delegate = LinkedHashSet<String>()
        // Registering a second provider under the same key on one registry throws, so only one
        // such instance can exist per registry.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(activity: CropImageActivity) {
        kind = 0
        delegate = activity
    }

    /**
     * Kind 0 always returns an empty Bundle after reading the activity's AppCompat delegate.
     */
    override fun saveState(): Bundle = when (kind) {
        0 -> {
            val bundle = Bundle()
            (delegate as CropImageActivity).delegate
            bundle
        }
        else -> {
            val bundle = bundleOf()
            @Suppress("UNCHECKED_CAST")
            val classes = (delegate as LinkedHashSet<String>).toList()
            bundle.putStringArrayList(
                "classes_to_restore",
                if (classes is ArrayList<String>) classes else ArrayList(classes)
            )
            bundle
        }
    }
}
