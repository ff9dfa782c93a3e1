/*
 * Robolectric tests of HomeActivity that cover several parts of its behaviour. They check the
 * category counts and tag carousel filled from a background file scan, and the FileInfoStore cache
 * behind that scan. They also cover default tags created only once, plus the header buttons, the
 * exit dialog and the scanner install dialog. Each test starts from a fresh session with all-files
 * access granted; tests that need files call makeFiles first, and some then turn access off before
 * starting Home.
 */
package com.rendanex.zalrorio.ui.home

import android.os.Environment
import android.content.Intent
import app.home.support.ExitDialog
import app.home.support.HomeDialog
import com.rendanex.zalrorio.databinding.DialogInstallScanBinding
import com.rendanex.zalrorio.ui.rate.RateActivity
import app.reader.FileInfoStore
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityHomeBinding
import com.rendanex.zalrorio.databinding.DialogExitBinding
import com.rendanex.zalrorio.model.Tag
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity
import com.rendanex.zalrorio.ui.search.SearchFileActivity
import com.rendanex.zalrorio.ui.tag.TagDetailActivity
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
class HomeActivityTest {

    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun grantStorage() {
        // Resets the session first, so tags, history and cache from earlier tests do not leak into
        // these counts.
        FileListFixture.freshSession()
        FileListFixture.allFilesAccess(true)
    }

    /**
     * Six files, but f.xyz falls in none of the six categories, so the counts sum to 5; e.png only
     * has a picture's extension, its content is text.
     */
    private fun makeFiles() {
        FileListFixture.pdf(File(root, "a.pdf"), "first")
        FileListFixture.pdf(File(root, "Download/b.pdf"), "second")
        FileListFixture.docx(File(root, "Documents/c.docx"), "word")
        FileListFixture.text(File(root, "d.txt"), "text")
        FileListFixture.text(File(root, "e.png"), "not really a picture")
        FileListFixture.text(File(root, "f.xyz"), "unknown")
    }

    @Test
    fun dashboardCountsFilesAndOpensScreens() {
        makeFiles()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val binding = home.getBinding() as ActivityHomeBinding
        // Counts and carousel fill separately, so both are waited for: counts summing to the five
        // recognised files and at least one carousel row.
        FileListFixture.waitFor { home.categoryItems.sumOf { it.count } == 5 && home.carouselItems.isNotEmpty() }
        // With access granted the container stays hidden; the header test shows it VISIBLE when
        // access is denied.
        assertEquals(android.view.View.GONE, binding.container.visibility)

        // Categories come in this fixed order; type 1 counts the two PDFs (a.pdf and
        // Download/b.pdf), and two of the six types have no file.
        assertEquals(listOf(1, 2, 4, 3, 7, 6), home.categoryItems.map { it.type })
        assertEquals(listOf(2, 1, 0, 0, 1, 1), home.categoryItems.map { it.count })
        // The scan leaves a non-empty cache under cacheDir/files.
        assertTrue(File(home.cacheDir, "files").listFiles()!!.isNotEmpty())
        // The carousel starts with the "recent" row, followed by the three default tags in
        // creation order.
        assertEquals(listOf("recent", "Work", "Study", "Important"), home.carouselItems.map { it.tag })

        FileListFixture.layout(home.window.decorView)
        // The first category row is type 1, so FenviLinActivity receives 1 in "arg_file_type"; 0
        // is only the fallback if the extra were missing.
        binding.recyclerView.getChildAt(0).performClick()
        val byType = shadowOf(home).nextStartedActivity
        assertEquals(FenviLinActivity::class.java.name, byType.component!!.className)
        assertEquals(1, byType.getIntExtra("arg_file_type", 0))

        // The first carousel row is "recent", and its name is passed as the tag to
        // TagDetailActivity.
        binding.secondRecyclerView.getChildAt(0).performClick()
        val byTag = shadowOf(home).nextStartedActivity
        assertEquals(TagDetailActivity::class.java.name, byTag.component!!.className)
        assertEquals("recent", byTag.getStringExtra("arg_tag_name"))

        home.findViewById<android.view.View>(R.id.btn_search)!!.performClick()
        assertEquals(SearchFileActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Back does not finish at once; it shows an ExitDialog, and only its exit button leads to
        // finishing, which happens asynchronously.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as ExitDialog
        assertTrue(dialog.isShowing)
        (dialog.binding as DialogExitBinding).exitButton.performClick()
        FileListFixture.waitFor { home.isFinishing }
    }

    @Test
    fun scanIsCachedUntilItExpires() {
        makeFiles()
        // From here access is off while the store is called directly; it is turned on again only
        // before the last Home start.
        FileListFixture.allFilesAccess(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val store = FileInfoStore(home)
        // The first call scans root and finds the two PDFs of makeFiles.
        assertEquals(2, store.getCategories(root, false).first { it.type == 1 }.count)
        // The cache file is looked up by the root path; the first call has just written it.
        val cache = store.getCacheFile(root.path)
        assertTrue(cache.exists())

        // later.pdf is added after the cache was written, so a fresh cache still reports 2.
        FileListFixture.pdf(File(root, "later.pdf"), "third")
        // A fresh cache answers without a new scan, also for the filter by type.
        assertEquals(2, store.getCategories(root, false).first { it.type == 1 }.count)
        assertEquals(2, store.filterByTypes(intArrayOf(1), root).size)

        // Backdates the cache by 11 hours (39,600,000 ms); the next call then rescans and counts
        // later.pdf, giving 3.
        cache.setLastModified(System.currentTimeMillis() - 11 * 60 * 60 * 1000L)
        assertEquals(3, store.getCategories(root, false).first { it.type == 1 }.count)
        // The rescan rewrote the cache, so it counts as fresh again right after.
        assertFalse(FileInfoStore.isExpired(cache))
        // Types 1 and 6 together give the three PDFs plus one file of type 6; sorted because the
        // store's order is not fixed.
        assertEquals(listOf(1, 1, 1, 6), store.filterByTypes(intArrayOf(1, 6), root).map { it.fileType }.sorted())
        // An empty type array selects no file.
        assertTrue(store.filterByTypes(intArrayOf(), root).isEmpty())

        // Home asks for a new scan at start, so a file added while the cache is fresh is counted.
        FileListFixture.pdf(File(root, "newest.pdf"), "fourth")
        // With access on again, the new Home scans at start; a, b, later and newest make 4 PDFs.
        FileListFixture.allFilesAccess(true)
        val next = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        FileListFixture.waitFor { next.categoryItems.firstOrNull { it.type == 1 }?.count == 4 }
    }

    @Test
    fun defaultTagsAreCreatedOnlyOnce() {
        // No files are written here; the carousel still gets four rows, "recent" and the three
        // default tags.
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        FileListFixture.waitFor { first.carouselItems.size == 4 }
        first.finish()
        // A default tag the user deleted does not come back on the next start.
        Tag.deleteAndSyncValid("Study")
        val second = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        FileListFixture.waitFor { second.carouselItems.isNotEmpty() }
        // "Study" stays gone and the other rows keep their order.
        assertEquals(listOf("recent", "Work", "Important"), second.carouselItems.map { it.tag })
    }

    @Test
    fun headerOpensPrivacyRateAndOffersTheScanner() {
        // Without access the header container is shown, and its title and subtitle act as links.
        FileListFixture.allFilesAccess(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val binding = home.getBinding() as ActivityHomeBinding
        assertEquals(android.view.View.VISIBLE, binding.container.visibility)

        // The title starts an ACTION_VIEW intent with an https URI; the subtitle opens
        // RateActivity.
        binding.titleText.performClick()
        val privacy = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https", privacy.data!!.scheme)
        binding.subtitleText.performClick()
        assertEquals(RateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // No scanner app is installed: the install dialog offers it from the store.
        shadowOf(home.application).checkActivities(true)
        // Activity checking is on while the menu is tapped, so Robolectric resolves started
        // intents against installed activities; the menu then shows a HomeDialog instead of a
        // scanner.
        binding.menuButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as HomeDialog
        assertTrue(dialog.isShowing)
        // Checking is turned off so the store intent can be recorded although no activity handles
        // it.
        shadowOf(home.application).checkActivities(false)
        (dialog.binding as DialogInstallScanBinding).installButton.performClick()
        // Tapping install dismisses the dialog and starts an intent with the "market" scheme.
        assertFalse(dialog.isShowing)
        assertEquals("market", shadowOf(home).nextStartedActivity.data!!.scheme)
    }
}
