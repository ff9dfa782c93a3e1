/*
 * Pairs a file type code with a selection flag, titled through FileInfo.extTitle.
 */
package com.rendanex.zalrorio.model

data class SupportType(
    var fileType: Int = Int.MAX_VALUE,
    var isSelect : Boolean = false
){
    fun displayName():String
        = FileInfo.extTitle(fileType)
}
