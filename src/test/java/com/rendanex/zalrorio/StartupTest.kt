/*
 * Checks the launch path: WelcomeActivity reads the "first.open" and "guide.done" preferences and
 * either starts GuideActivity for a result or opens HomeActivity after its progress animation and
 * finishes. The guide's button steps through the pages. On the last page it stores "guide.done"
 * and finishes with RESULT_OK, and that result sent back to Welcome leads to Home. A cancelled
 * result brings up a dialog whose negative button closes Welcome. Results are handed back with
 * receiveResult, because Robolectric does not run a started activity on its own. One test also
 * reads the bundled remote config defaults.
 */
package com.rendanex.zalrorio

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.rendanex.zalrorio.databinding.ActivityGuideBinding
import com.rendanex.zalrorio.ui.guide.GuideActivity
import com.rendanex.zalrorio.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import onboarding.PermissionFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import remote.RemoteConfig
import session.SessionManager
import java.util.concurrent.TimeUnit

/** Start-up and the onboarding guide: Welcome -> Guide on a first run, Guide's OK -> Home. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    /**
     * Preferences of the SessionManager singleton; they are cleared before each test so every run
     * looks like a first launch.
     */
    private lateinit var prefs: SharedPreferences

    @Before
    fun clearSession() {
        prefs = SessionManager.getInstance().prefs
        // The clear is written at once, before any activity is built.
        prefs.edit().clear().commit()
    }

    @Test
    fun firstRunOpensGuideAndMarksFirstOpen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // On a first run the guide is started for a result, which is why Welcome stays open and
        // waits for it.
        val started = shadowOf(welcome).nextStartedActivityForResult
        assertEquals(GuideActivity::class.java.name, started.intent.component!!.className)
        // After a first run the flag reads false even with true as the default, which proves it
        // was written.
        assertFalse(prefs.getBoolean("first.open", true))
        // The first launch also stamps the rate-ask time that RateTest checks.
        assertTrue(prefs.getLong("has.ask.rate.at", 0L) > 0L)
        assertFalse(welcome.isFinishing)
    }

    @Test
    fun guideDoneGoesHomeAfterProgress() {
        // With the guide marked done, Welcome skips the guide.
        prefs.edit().putBoolean("guide.done", true).commit()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // the 1 s progress animation runs first
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun remoteConfigAnswersDefaultsFromXml() {
        val config = RemoteConfig.getInstance()
        // These are exact values from the defaults resource, so any edit to that resource means
        // editing these expectations too.
        assertEquals(600L, config.getLong("docreader_ad_diff_time"))
        assertEquals("ca-app-pub-3940256099942544/2014213617", config.getString("docreader_banner_admod_layer_1"))
    }

    @Test
    fun guideNextAdvancesThenLastPageReturnsOkAndWelcomeGoesHome() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The guide is built from the same intent Welcome sent, so it sees any extras Welcome put
        // in it.
        val guideIntent = shadowOf(welcome).nextStartedActivityForResult.intent
        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val binding = guide.binding as ActivityGuideBinding
        // Each of the first three clicks moves one page on, from 0 to 1, 2 and 3, without
        // finishing the guide.
        for (page in 1..3) {
            binding.button.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(page, binding.viewPager.currentItem)
            assertFalse(guide.isFinishing)
        }
        // The flag is not stored until the click on the last page.
        assertFalse(prefs.getBoolean("guide.done", false))
        binding.button.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("guide.done", false))
        assertTrue(guide.isFinishing)
        // Welcome needs RESULT_OK to go on to Home.
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)

        // Empties the started-activity queue, so the next check sees only what the result makes
        // Welcome start.
        shadowOf(welcome).clearNextStartedActivities()
        // Hands the guide's result code and data back to Welcome, as if the guide had returned.
        shadowOf(welcome).receiveResult(guideIntent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)
        assertEquals(HomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun guideLeftWithoutOkAsksThenNoFinishes() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val guideIntent = shadowOf(welcome).nextStartedActivityForResult.intent
        shadowOf(welcome).clearNextStartedActivities()
        // A cancelled result with no data, as when the guide is left without its OK.
        shadowOf(welcome).receiveResult(guideIntent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        // On cancel nothing is started; Welcome waits on the dialog instead.
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertFalse(welcome.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button finishes Welcome without starting Home.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(welcome.isFinishing)
        assertNull(shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun guidePermissionPageAsksAllFilesAccessAndMovesOnOnceGranted() {
        // All-files access is reported as not granted, so the permission page shows its request
        // view.
        FileListFixture.allFilesAccess(false)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val binding = guide.binding as ActivityGuideBinding
        // Three clicks reach the last page, which holds the PermissionFragment.
        repeat(3) { binding.button.performClick(); ShadowLooper.idleMainLooper() }
        val page = guide.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        page.bind!!.actionButton.performClick()
        val settings = shadowOf(guide).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // Child 0 of the animator stays shown while access is missing.
        assertEquals(0, page.bind!!.contentAnimator.displayedChild)

        FileListFixture.allFilesAccess(true)
        // The settings screen answers CANCELED, yet the page flips to child 1, so on return it
        // goes by the access state and not by the result code.
        shadowOf(guide).receiveResult(settings, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.bind!!.contentAnimator.displayedChild)
    }
}
