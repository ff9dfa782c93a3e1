/*
 * The process field doubles as the state: -2 maps to STATE_LOCAL, -1 to STATE_IDLE, and any other
 * value, such as 40, to STATE_DOWNLOADING.
 */
package com.rendanex.zalrorio.model

open class DownloadItem(
    @Transient
    var process: Int,
    var smallThumb: String? = ""
) : SelectItem(false) {

    companion object{
        val STATE_IDLE = -1
        val STATE_LOCAL = -2
        val STATE_DOWNLOADING = -3
    }

    fun state() = when (process) {
        -2 -> STATE_LOCAL
        -1 -> STATE_IDLE
        else -> STATE_DOWNLOADING
    }

    open fun thumb() = smallThumb
}
