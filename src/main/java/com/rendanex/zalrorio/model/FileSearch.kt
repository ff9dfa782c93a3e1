package com.rendanex.zalrorio.model

/**
 * A search hit: the file and the snippets of its content that match the query.
 */
class FileSearch(val info: FileInfo) {
    val contents: MutableList<String?> = ArrayList()
}
