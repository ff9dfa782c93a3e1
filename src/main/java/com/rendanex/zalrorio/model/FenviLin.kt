package com.rendanex.zalrorio.model

import android.content.Context

/**
 * A file category: its type, how many files of it the scan found, and whether the count is still
 * loading.
 */
data class FenviLin(
    var type: Int,
    var count: Int = 0,
    var isLoading: Boolean = false
) {
    fun displayName(context: Context): String = FileInfo.extTitle(type)
}
