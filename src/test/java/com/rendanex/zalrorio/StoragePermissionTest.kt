/*
 * Checks Home's storage prompt: while all-files access is missing its container is shown, and its
 * button starts the settings screen for a result with a package uri naming this app. On return
 * Home goes by the access state, whatever the result code. Once access is there it hides the
 * prompt and counts the files on storage; without access it leaves the prompt up.
 */
package com.rendanex.zalrorio

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import com.rendanex.zalrorio.databinding.ActivityHomeBinding
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Home's storage prompt on SDK 35 asks for all-files access in the settings screen. */
@RunWith(RobolectricTestRunner::class)
class StoragePermissionTest {

    /**
     * Used by both tests: checks that the prompt is up, clicks its button and returns the settings
     * intent, so the test can answer it with receiveResult.
     */
    private fun openSettingsFromPrompt(home: HomeActivity): android.content.Intent {
        val binding = home.binding as ActivityHomeBinding
        assertEquals(View.VISIBLE, binding.container.visibility)
        binding.actionButton.performClick()
        val started = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.action)
        // The uri is "package:" followed by the app's own package name.
        assertEquals(Uri.parse("package:" + home.packageName), started.data)
        return started
    }

    @Test
    fun grantInSettingsHidesPromptAndCountsFiles() {
        FileListFixture.allFilesAccess(false)
        // Writes one file named a.pdf under Docs in external storage, with a PDF header line as
        // its only content.
        File(Environment.getExternalStorageDirectory(), "Docs").apply { mkdirs() }
            .resolve("a.pdf").writeText("%PDF-1.4")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val settings = openSettingsFromPrompt(home)

        FileListFixture.allFilesAccess(true)
        // the settings screen answers CANCELED even when access was granted
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)
        // Waits until Home's PDF category reports exactly the one file made above.
        FileListFixture.waitFor { home.categoryItems.first { it.type == FileInfo.TYPE_PDF }.count == 1 }
        assertEquals(View.GONE, (home.binding as ActivityHomeBinding).container.visibility)
    }

    @Test
    fun backFromSettingsWithoutGrantKeepsPrompt() {
        FileListFixture.allFilesAccess(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val settings = openSettingsFromPrompt(home)
        // No access was granted, and the answer is the same CANCELED, so the prompt must stay.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, (home.binding as ActivityHomeBinding).container.visibility)
    }
}
