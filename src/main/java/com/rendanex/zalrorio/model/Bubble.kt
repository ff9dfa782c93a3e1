/*
 * Holds a bubble image source; resId 0 makes isExtra() true.
 */
package com.rendanex.zalrorio.model

data class Bubble(
    var resId: Int = 0,
    var path: String = ""
) {
    fun isExtra(): Boolean {
        return resId == 0
    }
}
