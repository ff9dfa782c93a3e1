package files.walk

import java.io.File

/** Directory state that yields the directory itself first and then its children. */
internal class TopDownWalker(
    private val walker: TraversalIterator,
    root: File
) : FileTreeWalker(root) {

    private var rootVisited = false
    private var children: Array<File>? = null
    private var index = 0

    override fun next(): File? {
        // Visit root
        if (!rootVisited) {
            rootVisited = true
            return root
        }

        // Handle files list
        val children = this.children
        // Children are listed on the first call after the root; an empty listing is kept, so later
        // calls return null without listing again.
        if (children == null || index < children.size) {
            if (this.children == null) {
                // First pass
                this.children = root.listFiles()

                val children = this.children
                // A null listing leaves children null, so the next call lists the directory again.
                if (children == null || children.isEmpty()) {
                    // Leaf or unreadable directory
                    return null
                }
            }

            // Forward walk
            return this.children!![index++]
        }

        // No more files to visit
        return null
    }

}
