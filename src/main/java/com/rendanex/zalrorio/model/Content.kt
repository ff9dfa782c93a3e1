/*
 * Pairs a page number with its body text, defaulting to 0 and empty.
 */
package com.rendanex.zalrorio.model

data class Content(
    var page: Int = 0,
    var body: String = ""
)
