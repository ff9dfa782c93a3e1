package com.rendanex.zalrorio.model

/**
 * The JSON body of a scan cache file: the scanned files.
 */
class FileInfoWrapper(var list: List<FileInfo> = ArrayList())
