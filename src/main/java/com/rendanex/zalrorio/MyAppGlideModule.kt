package com.rendanex.zalrorio

import X2.e0_2
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.google.firebase.storage.g
import java.io.InputStream
import loader.StorageLoaderFactory

@Suppress("unused")
class MyAppGlideModule : e0_2() {

    /**
     * Registers a loader so Glide can open Firebase Storage references as input streams.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Load Firebase Storage items as input streams
        registry.c(
            g::class.java, InputStream::class.java,
            StorageLoaderFactory(3)
        )
    }
}
