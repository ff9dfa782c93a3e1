/*
 * Handles chip clicks for the file open in FileViewerOpFragment. Both colours are read once in
 * init, where the handler also registers itself as the container's click listener, so constructing
 * it is enough. Adding a tag goes through FileInfo.addTag. Removing one updates TagLink and
 * rewrites the FileInfo's comma-separated tags directly.
 */
package app.viewer

import android.content.Context
import app.home.support.HomeDialog
import callbacks.TagDialogCallback
import co.lujun.androidtagview.TagContainerLayout
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.TagLink
import app.misc.FenviLinListener
import kotlin.properties.Delegates

class TagColorHandler(
    val context: Context,
    val tagContainer: TagContainerLayout,
    private val fragmentHolder: FenviLinListener
) : d1.d_2 {
    /**
     * Both colours are assigned in init, before any click can arrive.
     */
    private var selectColor: Int by Delegates.notNull()
    private var disableColor: Int by Delegates.notNull()
    private var selectedIndex = -1

    init {
        selectColor = context.getColor(R.color.select)
        disableColor = context.getColor(R.color.disable)
        // Registering here means no separate setup call is needed.
        tagContainer.setOnTagClickListener(this)
    }

    /** The panel whose tags this handler colours (the listener's value). */
    private val fragment: FileViewerOpFragment
        get() = fragmentHolder.value as FileViewerOpFragment

    /**
     * The last chip opens the create-tag dialog; any other chip adds its tag to the open file or
     * removes it, and takes the matching colour.
     */
    override fun onTagClick(position: Int, text: String) {
        // The last chip is treated as the add chip. With an empty container this compares against
        // -1, which no position matches.
        if (position == tagContainer.tags.size - 1) {
            val dialog = HomeDialog(context, R.style.ThemeDialog, 1)
            dialog.host = TagDialogCallback(fragment)
            dialog.show()
            return
        }
        // With no open file, or with no view at that position, the click is ignored and the chip
        // stays as it is.
        val fileInfo = fragment.fileInfo ?: return
        val tagView = tagContainer.getTagView(position) ?: return
        selectedIndex = position
        // The chip's selected state decides whether this click adds or removes the tag.
        if (tagView.isSelected) {
            TagLink.removeTag(fileInfo.path, text)
            // Example: tags "a,,b,c" with text "b" become "a,c", since empty pieces are dropped as
            // well.
            fileInfo.tags = fileInfo.tags.split(",").filter { it.isNotEmpty() && it != text }.joinToString(",")
            tagView.isSelected = false
            tagView.setTagBackgroundColor(disableColor)
        } else {
            fileInfo.addTag(text)
            tagView.isSelected = true
            tagView.setTagBackgroundColor(selectColor)
        }
    }
}
