/*
 * Describes a feature by one of the SHARE, CAPTURE or DARK_MODE codes, with an icon, a name and a
 * boolean state.
 */
package com.rendanex.zalrorio.model

data class ExtraFeature(
    var feature: Int = 0,
    var icon: Int = 0,
    var name: String = "",
    var state: Boolean = false
) {

    companion object{
        const val SHARE = 1
        const val CAPTURE = 2
        const val DARK_MODE = 3
    }
}
