/*
 * Runs the launch screen. It records first-open data, starts fetching OtherFactory data and
 * requests ad consent. WelcomeCallbacks is given to both the consent request and the guide
 * launcher. runWelcomeFlow uses the guide.done flag to choose between launching GuideActivity and
 * playing a short preload animation. startTimeoutAndLoad loads an ad for the chosen step while a
 * DispatchRunnable waits 8000 ms, and cancelTimeout and gotoMain end the flow in HomeActivity.
 */
package com.rendanex.zalrorio

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import callback.TaskCallback
import config.AdConfig
import com.rendanex.ad.other.OtherFactory
import com.rendanex.zalrorio.databinding.ActivityWelcomeBinding
import com.rendanex.zalrorio.ui.guide.GuideActivity
import com.rendanex.zalrorio.ui.home.HomeActivity
import app.dispatch.DispatchRunnable
import kotlin.math.max
import app.viewer.PreloadAnimatorListener
import observer.PageLoadCallback
import callbacks.WelcomeCallbacks
import session.SessionManager

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Both timeout fields stay null until startTimeoutAndLoad runs, and cancelTimeout accepts them
     * being null.
     */
    var timeoutHandler: Handler? = null
    var guideLauncher: ActivityResultLauncher<Intent>? = null
    var timeoutRunnable: DispatchRunnable? = null

    /** The app-open ad is shown over the welcome screen's root view. */
    val adConfig: AdConfig? = AdConfig { binding.root }

    /**
     * Only logs here; consent for this screen is requested from initData instead.
     */
    override fun checkAdConsent() {
        Log.d(TAG, "checkAdConsentOnThisSession ignore for first atv")
    }

    override fun initViews() {
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The launcher is registered during setup because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED.
        guideLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), WelcomeCallbacks(this)
        )
        val session = SessionManager.getInstance()
        // Both writes happen on the first launch only; later launches skip them.
        if (session.prefs.getBoolean("first.open", true)) {
            session.prefs.edit().putBoolean("first.open", false).apply()
            val now = System.currentTimeMillis()
            // A stored 0 means no time has been saved yet, so an earlier saved time is never
            // overwritten.
            if (session.prefs.getLong("has.ask.rate.at", 0L) == 0L) {
                session.prefs.edit().putLong("has.ask.rate.at", now).apply()
            }
        }
        OtherFactory.instance().fetchOtherData(TaskCallback(3))
        // consentManager must already be set at this point, or the !! throws a
        // NullPointerException.
        consentManager!!.requestConsent(this, WelcomeCallbacks(this))
    }

    fun startTimeoutAndLoad() {
        binding.welcomeText.visibility = View.VISIBLE
        val session = SessionManager.getInstance()
        val guidePending = session.prefs.getBoolean("guide.done", false).not()
        // The step is 2 while the guide is unfinished and 1 once guide.done is true. The same
        // value goes to both load and PageLoadCallback.
        val nextStep = if (guidePending) 2 else 1
        timeoutRunnable = DispatchRunnable(18, this)
        timeoutHandler = Handler(mainLooper).apply {
            // The runnable fires 8000 ms later unless cancelTimeout removes it first.
            postDelayed(timeoutRunnable!!, 8000L)
        }
        adHelper!!.load(nextStep, PageLoadCallback(this, nextStep))
    }

    /**
     * Can be called more than once; after the first call timeoutRunnable is null and nothing more
     * is removed.
     */
    fun cancelTimeout() {
        Log.d(TAG, "cancelTimeOut: ")
        timeoutRunnable?.let {
            timeoutHandler?.removeCallbacks(it)
        }
        timeoutRunnable = null
    }

    fun gotoMain() {
        Log.d(TAG, "gotoMain: ")
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy keeps the delayed runnable from running against a
        // destroyed activity.
        cancelTimeout()
        guideLauncher = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "WelcomeActivity"

        @JvmStatic
        fun runWelcomeFlow(activity: WelcomeActivity) {
            activity.binding.welcomeText.visibility = View.INVISIBLE
            val session = SessionManager.getInstance()
            val guideDone = session.prefs.getBoolean("guide.done", false)
            val animator = if (guideDone.not()) {
                if(activity.guideLauncher == null){
                    activity.guideLauncher = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult(), WelcomeCallbacks(activity)
                    )
                }
                activity.guideLauncher?.launch(
                    Intent(activity, GuideActivity::class.java)
                )
                return
            } else {
                Log.d(TAG, "startAnimation: ")
                ValueAnimator.ofInt(0, 100).apply {
                    duration = max(1000L, 1000L)
                    addListener(PreloadAnimatorListener(activity, 1))
                }
            }
            animator.start()
        }
    }
}
