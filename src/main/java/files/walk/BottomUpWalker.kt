/*
 * Yields root's direct children in listFiles order, then root itself, and then null on every later
 * call.
 */
package files.walk

import java.io.File

/*
 * Directory state that yields the children of the directory first and the directory itself last.
 */
internal class BottomUpWalker(
    private val walker: TraversalIterator,
    root: File
) : FileTreeWalker(root) {

    private var rootVisited = false
    private var children: Array<File>? = null
    private var index = 0
    private var listFailed = false

    override fun next(): File? {
        if (!listFailed && children == null) {
            children = root.listFiles()

            // A null listing, from a non-directory or an unreadable one, is not retried; the walk
            // then yields only root.
            if (children == null) {
                listFailed = true
            }
        }
        val children = this.children
        if (children != null && index < children.size) {
            return children[index++]
        } else if (!rootVisited) {
            rootVisited = true
            return root
        } else {
            return null
        }
    }

}
