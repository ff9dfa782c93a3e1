// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, not served): the
// image view the editor shows its picture in; the zoom gestures are not needed by the app.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
