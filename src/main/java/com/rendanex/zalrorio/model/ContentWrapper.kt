/*
 * Holds a mutable list of Content that starts empty.
 */
package com.rendanex.zalrorio.model

data class ContentWrapper(
    var list: MutableList<Content> = mutableListOf()
)
