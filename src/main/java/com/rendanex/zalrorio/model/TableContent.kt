/*
 * A table-of-contents entry: a title and the page index it points to.
 */
package com.rendanex.zalrorio.model

data class TableContent(
    var title: String = "",
    var pageInx: Int = 0
)
