/*
 * One suggestion entry, read from a JSON array: package name plus icon, banner and image strings.
 */
package com.rendanex.ad.other

data class OtherItem(
    var pkg: String = "",
    var icon: String = "",
    var banner: String = "",
    var imgs: List<String> = ArrayList()
)
