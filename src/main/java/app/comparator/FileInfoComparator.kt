package app.comparator

import com.rendanex.zalrorio.model.FileInfo

/** Orders scanned files: mode 6 newest first (last modified), then by name. */
class FileInfoComparator(private val mode: Int) : Comparator<FileInfo> {
    override fun compare(a: FileInfo, b: FileInfo): Int {
        if (mode == 6) {
            // b is compared with a, which reverses the order and puts the newest first.
            val byDate = b.modified.compareTo(a.modified)
            if (byDate != 0) return byDate
        }
        // Other modes sort by name only, ignoring case.
        return a.displayName.compareTo(b.displayName, ignoreCase = true)
    }
}
