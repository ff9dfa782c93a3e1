/*
 * Drives the rate screen and Home's exit dialog under Robolectric and checks them through the
 * stored "has.ask.rate.at" value, which the code under test reads and writes as a millisecond
 * time; 0 is the default when it is unset and -1 is left after feedback. Each test starts from
 * cleared preferences. The rate screen stamps the time it is first shown, and sending feedback
 * turns the stamp to -1. The exit dialog shows its more button for a stamp three days old and
 * hides it for a fresh stamp or for -1.
 */
package com.rendanex.zalrorio

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import app.home.support.ExitDialog
import com.rendanex.zalrorio.ui.home.HomeActivity
import com.rendanex.zalrorio.ui.rate.RateActivity
import com.selvenor.ratemodule.RateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import session.SessionManager

/** The rate screen, also from Home's exit dialog; feedback goes to an e-mail chooser. */
@RunWith(RobolectricTestRunner::class)
class RateTest {
    /**
     * Preferences of the SessionManager singleton, the store whose keys the activities under test
     * read and write.
     */
    private lateinit var prefs: SharedPreferences

    @Before
    fun clearSession() {
        prefs = SessionManager.getInstance().prefs
        // commit() writes at once, so every key is gone before an activity is built and getLong
        // falls back to its default of 0.
        prefs.edit().clear().commit()
        // the primary shared storage Home's access check looks at
        ShadowEnvironment.addExternalDir("primary")
    }

    @Test
    fun rateScreenFeedbackSendsMailThroughChooser() {
        val rate = Robolectric.buildActivity(RateActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The first showing stamps the current time, so the value rises above the default 0.
        assertTrue(prefs.getLong("has.ask.rate.at", 0L) > 0L)
        // single() fails the test unless exactly one RateFragment is attached.
        val module = rate.supportFragmentManager.fragments.filterIsInstance<RateFragment>().single()
        // Clicks the root view of the module's only child fragment; the checks below show that
        // this click sends the feedback mail.
        module.childFragmentManager.fragments.single().requireView().performClick()

        val chooser = shadowOf(rate).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // Uri.encode percent-encodes the brackets and spaces, so the subject "[package] -
        // Feedback" appears in the mailto data as "subject=%5Bpackage%5D%20-%20Feedback".
        assertTrue(mail.data.toString().contains("subject=" + android.net.Uri.encode("[" + rate.packageName + "] - Feedback")))
        // Feedback replaces the stamp with -1, which the exit dialog test below expects to hide
        // the rate offer.
        assertEquals(-1L, prefs.getLong("has.ask.rate.at", 0L))
        assertTrue(rate.isFinishing)
    }

    @Test
    fun rateScreenKeepsFirstAskTime() {
        // A stamp that is already stored must survive the screen's first showing, so only a
        // missing stamp is written.
        prefs.edit().putLong("has.ask.rate.at", 1234L).commit()
        Robolectric.buildActivity(RateActivity::class.java).setup()
        assertEquals(1234L, prefs.getLong("has.ask.rate.at", 0L))
    }

    /**
     * Stores the given stamp, opens Home, presses back and runs the looper so the exit dialog is
     * shown; the cast fails if the latest dialog is of another class.
     */
    private fun exitDialogOfHome(askedAt: Long): Pair<HomeActivity, ExitDialog> {
        prefs.edit().putLong("has.ask.rate.at", askedAt).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.onBackPressed()
        ShadowLooper.idleMainLooper()
        return home to ShadowDialog.getLatestDialog() as ExitDialog
    }

    @Test
    fun exitDialogOffersRateTwoDaysAfterAsking() {
        // The stamp is three days before now: 3 * 24 * 3600 * 1000 = 259,200,000 ms earlier.
        val (home, dialog) = exitDialogOfHome(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L)
        assertEquals(View.VISIBLE, dialog.binding.moreButton.visibility)
        dialog.binding.moreButton.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(RateActivity::class.java.name, started.component!!.className)
        // The flags are compared whole, so any extra flag on the rate intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }

    @Test
    fun exitDialogHidesRateWhenAskedRecentlyOrAfterFeedback() {
        assertEquals(View.INVISIBLE, exitDialogOfHome(System.currentTimeMillis()).second.binding.moreButton.visibility)
        // -1 is the value that sending feedback leaves, as the first test shows.
        assertEquals(View.INVISIBLE, exitDialogOfHome(-1L).second.binding.moreButton.visibility)
    }
}
