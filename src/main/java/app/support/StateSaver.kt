package app.support

import android.os.Bundle
import com.canhub.cropper.CropImageActivity
import java.util.LinkedHashSet

class StateSaver : z0.c_2 {
    @JvmField
    val kind: Int

    @JvmField
    val delegate: Any

    constructor(registry: m4.b_2) {
        kind = 1
        delegate = LinkedHashSet<String>()
        // Registers itself with the registry under this key as soon as it is built.
        registry.H("androidx.savedstate.Restarter", this)
    }

    constructor(activity: CropImageActivity) {
        kind = 0
        delegate = activity
    }

    /**
     * Kind 0 always returns an empty Bundle after reading the activity's AppCompat delegate.
     */
    override fun a(): Bundle = when (kind) {
        0 -> {
            val bundle = Bundle()
            (delegate as CropImageActivity).delegate
            bundle
        }
        else -> {
            val bundle = W2.J_2.a()
            @Suppress("UNCHECKED_CAST")
            val classes = i6.h_2.m(delegate as LinkedHashSet<String>) as Collection<String>
            // An existing ArrayList is reused; any other collection is copied, since
            // putStringArrayList takes an ArrayList.
            bundle.putStringArrayList(
                "classes_to_restore",
                if (classes is ArrayList<String>) classes else ArrayList(classes)
            )
            bundle
        }
    }
}
