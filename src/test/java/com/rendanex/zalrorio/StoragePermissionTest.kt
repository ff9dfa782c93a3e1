package com.rendanex.zalrorio

import android.app.Activity
import android.app.AppOpsManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import com.rendanex.zalrorio.databinding.ActivityHomeBinding
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** J3: Home's storage prompt on SDK 35 asks for all-files access in the settings screen. */
@RunWith(RobolectricTestRunner::class)
class StoragePermissionTest {

    /** The device's primary shared storage, which Environment.isExternalStorageManager() looks at. */
    @Before
    fun addPrimaryVolume() {
        ShadowEnvironment.addExternalDir("primary")
    }

    /** What the settings screen changes: the all-files access app-op of this app. */
    private fun setAllFilesAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    private fun pdfCount(home: HomeActivity) =
        home.categoryItems.first { it.type == FileInfo.TYPE_PDF }.count

    /** Runs the main looper until the background file counts have come back (or 10 s passed). */
    private fun awaitCount(home: HomeActivity, expected: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (pdfCount(home) != expected && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun openSettingsFromPrompt(home: HomeActivity): android.content.Intent {
        val binding = home.binding as ActivityHomeBinding
        assertEquals(View.VISIBLE, binding.container.visibility)
        binding.actionButton.performClick()
        val started = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.action)
        assertEquals(Uri.parse("package:" + home.packageName), started.data)
        return started
    }

    @Test
    fun grantInSettingsHidesPromptAndCountsFiles() {
        setAllFilesAccess(false)
        File(Environment.getExternalStorageDirectory(), "Docs").apply { mkdirs() }
            .resolve("a.pdf").writeText("%PDF-1.4")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val settings = openSettingsFromPrompt(home)

        setAllFilesAccess(true)
        // the settings screen answers CANCELED even when access was granted
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)
        awaitCount(home, 1)
        assertEquals(View.GONE, (home.binding as ActivityHomeBinding).container.visibility)
        assertEquals(1, pdfCount(home))
    }

    @Test
    fun backFromSettingsWithoutGrantKeepsPrompt() {
        setAllFilesAccess(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val settings = openSettingsFromPrompt(home)
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, (home.binding as ActivityHomeBinding).container.visibility)
    }

    @Test
    fun accessAlreadyHeldSkipsPromptAndCounts() {
        setAllFilesAccess(true)
        Environment.getExternalStorageDirectory().resolve("b.pdf").writeText("%PDF-1.4")
        Environment.getExternalStorageDirectory().resolve("c.pdf").writeText("%PDF-1.4")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(View.GONE, (home.binding as ActivityHomeBinding).container.visibility)
        awaitCount(home, 2)
        assertEquals(2, pdfCount(home))
    }
}
