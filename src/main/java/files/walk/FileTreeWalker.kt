package files.walk

import java.io.File

/** One directory of a file-tree walk: yields the files under [root] one by one, null when done. */
internal abstract class FileTreeWalker(val root: File) {
    abstract fun next(): File?
}
