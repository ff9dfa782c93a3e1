/*
 * Holds a PDF reader's view state and a password, which pass() hands out only when saving is on
 * and the password is non-empty.
 */
package com.rendanex.zalrorio.model

data class ReadingPdf(
        var xOffset: Float = 0f,
        var yOffset: Float = 0f,
        var isHorizontalScroll : Boolean = false,
        var currentPage: Int = 0,
        var zoom: Float = 1.0f,
        var password : String = "",
        var savePass : Boolean = false
){
    fun pass():String?{
        return if(savePass && password.isNotEmpty())password else null
    }
}
