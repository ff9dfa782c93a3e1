/*
 * Registers a Glide component so that StorageReference models load as InputStream data through
 * StorageLoaderFactory. Glide finds this module itself, which is why nothing else refers to it.
 */
package com.rendanex.zalrorio

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.google.firebase.storage.StorageReference
import java.io.InputStream
import loader.StorageLoaderFactory

@Suppress("unused")
class MyAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Load Firebase Storage items as input streams
        registry.append(
            StorageReference::class.java, InputStream::class.java,
            StorageLoaderFactory(3)
        )
    }
}
