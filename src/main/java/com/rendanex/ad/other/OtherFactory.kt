/*
 * Holds one shared IOtherProvider. init builds it once and returns that same instance later,
 * whatever context is passed. instance needs init to have run first, or its !! throws. release
 * drops the instance so the next init builds a new one.
 */
package com.rendanex.ad.other

import android.content.Context

class OtherFactory {
    companion object {
        private var provider: IOtherProvider? = null
        fun init(context: Context): IOtherProvider {
            if (provider == null) {
                provider = OtherProvider(context)
            }
            return provider!!
        }

        fun instance(): IOtherProvider {
            return provider!!;
        }

        fun release() {
            provider = null;
        }
    }
}
