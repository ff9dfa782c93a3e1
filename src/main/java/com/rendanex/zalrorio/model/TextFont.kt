/*
 * A downloadable font, identified and compared by its URL alone, starting in the idle state.
 */
package com.rendanex.zalrorio.model

import android.net.Uri

data class TextFont(var url: String) : DownloadItem(DownloadItem.STATE_IDLE) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFont) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    /**
     * Last URL path segment, or null when the URL has no path.
     */
    fun fontName(): String? {
        return Uri.parse(url).lastPathSegment
    }

    /**
     * Inherited smallThumb must be non-null and start with gs:.
     */
    fun isStoreThumb(): Boolean = smallThumb != null && smallThumb!!.startsWith("gs:")

    override fun toString(): String {
        return "TextFont(url=$url)"
    }
}
