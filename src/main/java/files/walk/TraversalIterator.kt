package files.walk

import java.io.File

/** The iterator of a file-tree walk, which the directory walkers belong to. */
internal interface TraversalIterator : Iterator<File>
