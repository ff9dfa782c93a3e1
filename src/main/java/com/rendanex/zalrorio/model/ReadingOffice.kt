/*
 * Per-document reading state: scroll direction, current page and an optional saved password.
 */
package com.rendanex.zalrorio.model

data class ReadingOffice(
   var isHorizontalScroll:Boolean = false,
   var currentPage:Int = 0,
   var password:String = "",
   var savePass:Boolean = false
)
