package com.rendanex.zalrorio.model

/**
 * A tag and the files that carry it ("recent" holds the reading history).
 */
class FileTag(val tag: String) {
    val files: MutableList<FileInfo> = ArrayList()
}
