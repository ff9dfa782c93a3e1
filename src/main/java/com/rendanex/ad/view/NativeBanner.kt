package com.rendanex.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The slot a screen reserves for a native ad. The ad manager fills it; loadAd(false) leaves it empty
 * and hidden (no ad for this user or none to show), loadAd(true) shows the slot for the ad the manager
 * puts in. destroy() empties it when the screen goes.
 */
class NativeBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun loadAd(show: Boolean) {
        if (!show) {
            removeAllViews()
        }
        visibility = if (show) View.VISIBLE else View.GONE
    }

    fun destroy() {
        removeAllViews()
    }
}
