package config

import android.view.View

/**
 * Where a screen shows its app-open ad: the container whose root view the ad helper attaches the ad
 * to (AdHelper.attach).
 */
class AdConfig(@JvmField val container: Container) {
    fun interface Container {
        fun root(): View
    }
}
