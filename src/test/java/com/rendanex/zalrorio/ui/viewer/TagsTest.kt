/*
 * Robolectric tests for tagging a file from the PDF viewer's options panel. Each test starts from
 * FileListFixture.freshSession, writes a PDF under external storage and seeds tags through Tag and
 * TagLink. It then calls openPanel, which launches PDFViewerActivity, clicks its fab and returns
 * the FileViewerOpFragment's tag chips. Clicking a chip toggles that tag in the file's TagLink,
 * and strTags is checked after each step. The last chip opens the create-tag dialog, and the first
 * test ends by starting HomeActivity to check its tag carousel.
 */
package com.rendanex.zalrorio.ui.viewer

import android.content.Intent
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import app.home.support.HomeDialog
import app.viewer.FileViewerOpFragment
import co.lujun.androidtagview.TagContainerLayout
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.databinding.ActivityPdfViewerBinding
import com.rendanex.zalrorio.databinding.DialogCreateTagBinding
import com.rendanex.zalrorio.model.Tag
import com.rendanex.zalrorio.model.TagLink
import com.rendanex.zalrorio.ui.home.HomeActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TagsTest {

    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun freshSession() = FileListFixture.freshSession()

    /** Opens the file in the PDF viewer and its options panel; returns the panel's tag chips. */
    private fun openPanel(file: File): TagContainerLayout {
        val intent = Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity::class.java)
            .putExtra("arg_path", file.path)
        val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()
        val fab = (viewer.getBinding() as ActivityPdfViewerBinding).fab
        // Polls until the fab has a click listener, since a click before then would open no panel.
        FileListFixture.waitFor { shadowOf(fab).onClickListener != null }
        fab.performClick()
        // The panel appears as a fragment some time after the click, so the test waits for it;
        // single() below fails if more than one was added.
        FileListFixture.waitFor { viewer.supportFragmentManager.fragments.any { it is FileViewerOpFragment } }
        val panel = viewer.supportFragmentManager.fragments.filterIsInstance<FileViewerOpFragment>().single()
        return panel.tagHelper!!.tagContainer
    }

    @Test
    fun createAddAndRemoveTagsFromThePanelAndSeeThemOnHome() {
        val paper = FileListFixture.pdf(File(root, "paper.pdf"), "tag me")
        Tag.addTag("Work")
        val chips = openPanel(paper)
        // One chip per tag plus a final chip that opens the create-tag dialog: "Work" plus that
        // chip gives 2.
        assertEquals(2, chips.tags.size)

        chips.getTagView(0)!!.performClick()
        assertEquals("Work", TagLink.findByPath(paper.path)!!.strTags)

        chips.getTagView(chips.tags.size - 1)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as HomeDialog
        val form = dialog.binding as DialogCreateTagBinding
        // The comma is stored as an underscore, giving "to_read", while strTags joins names with
        // commas.
        form.tagNameInput.setText("to,read")
        form.confirmButton.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(Tag.list().any { it.name == "to_read" })
        assertEquals(listOf("Work", "to_read"), chips.tags.dropLast(1))
        // A tag created from the panel is also linked to the file at once and appended after Work.
        assertTrue(chips.getTagView(1)!!.isSelected)
        assertEquals("Work,to_read", TagLink.findByPath(paper.path)!!.strTags)

        chips.getTagView(0)!!.performClick()
        assertFalse(chips.getTagView(0)!!.isSelected)
        assertEquals("to_read", TagLink.findByPath(paper.path)!!.strTags)

        FileListFixture.allFilesAccess(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The carousel fills after setup, so the test waits for the new tag's entry before reading
        // it.
        FileListFixture.waitFor { home.carouselItems.any { it.tag == "to_read" } }
        assertEquals(listOf("paper.pdf"), home.carouselItems.first { it.tag == "to_read" }.files.map { it.displayName })
        // Work keeps a carousel entry after being unlinked, but with no files.
        assertTrue(home.carouselItems.first { it.tag == "Work" }.files.isEmpty())
    }

    @Test
    fun thePanelMarksTheFilesTagsAndRefusesABlankName() {
        val paper = FileListFixture.pdf(File(root, "paper.pdf"), "tagged")
        Tag.addTag("work")
        Tag.addTag("homework")
        TagLink.addTag(paper.path, "homework")
        val chips = openPanel(paper)
        // Chips follow the order the tags were added (work, homework), and only homework is
        // linked, so only chip 1 starts selected.
        assertEquals(listOf(false, true), listOf(chips.getTagView(0)!!.isSelected, chips.getTagView(1)!!.isSelected))
        chips.getTagView(0)!!.performClick()
        // strTags keeps link order, not chip order: work is appended after the existing homework.
        assertEquals("homework,work", TagLink.findByPath(paper.path)!!.strTags)
        chips.getTagView(0)!!.performClick()
        assertEquals("homework", TagLink.findByPath(paper.path)!!.strTags)

        chips.getTagView(chips.tags.size - 1)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as HomeDialog
        (dialog.binding as DialogCreateTagBinding).tagNameInput.setText("  ")
        (dialog.binding as DialogCreateTagBinding).confirmButton.performClick()
        // A name of only spaces leaves the dialog open and adds no tag, so the count stays at the
        // two seeded tags.
        assertTrue(dialog.isShowing)
        assertEquals(2, Tag.list().size)
    }
}
