/*
 * A FrameLayout ad slot. It picks a banner size from a layout attribute or the ad settings,
 * reserves that height, and loads an ad into an inner holder. The size is fixed in the
 * constructor. Visibility changes and onFinishInflate call loadAd, which swaps out the previous ad
 * view before requesting a new one. adLoading and lastLoadTime gate these reloads.
 * AdsHolder.adHelper must be set before construction, or the !! reads throw.
 */
package com.rendanex.ad.view

import app.calendar.AdIds
import adevents.BannerAdListener
import ads.AdHelper
import adslot.AdSlot
import common.AdsHolder
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.rendanex.ad.R
import e2.f_2
import e2.g
import e2.h_2
import java.util.UUID

class Banner : FrameLayout, AdSlot {
    var adView: h_2? = null
    /**
     * Set when loadAd starts and cleared in destroy. While it is set, onVisibleChanged and
     * onFinishInflate skip loading.
     */
    var adLoading = false
    var adSize: g =
        g.BANNER
    /**
     * Zero means never loaded; onVisibleChanged compares it against a one-minute interval.
     */
    var lastLoadTime: Long = 0
    val adFrame: FrameLayout
    val adHolder: FrameLayout
    val statusText: TextView
    /**
     * Copied to the ad view's tag, where a non-empty value makes the request collapsible.
     */
    val adTag: String?
    var destroyed = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout editor has no configured helper, so an enabled one is installed to keep the
        // later !! reads from throwing.
        if (isInEditMode) {
            val helper = AdHelper(context, AdIds(6), 0)
            helper.enabled = true
            AdsHolder.adHelper = helper
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.include_banner, this, true)
        adFrame = view.findViewById<FrameLayout>(R.id.includeBannerFrame)!!
        adHolder = view.findViewById<FrameLayout>(R.id.includeBannerAd)!!
        statusText = view.findViewById<TextView>(R.id.includeBannerStatus)!!
        val values =
            context.obtainStyledAttributes(attrs, R.styleable.Banner, 0, 0)
        // Without the banner type attribute the type comes from the ad settings.
        var type = values.getInt(R.styleable.Banner_bannerType, AdsHolder.adHelper!!.settings.bannerType())
        adTag = values.getString(R.styleable.Banner_adTag)
        // Types 0 and 3 share one fixed size, and 1 and 2 each map to their own. Any other value
        // computes an adaptive size from the screen.
        when (type) {
            0, 3 -> adSize =
                g.MEDIUM_RECTANGLE
            1 -> adSize =
                g.BANNER
            2 -> adSize =
                g.LARGE_BANNER
            else -> {
                // Screen width in dp: 1080 system pixels at density 3.0 gives 360.
                var adWidth: Int =
                    (Resources.getSystem().displayMetrics.widthPixels / resources.displayMetrics.density).toInt()
                // Screen height in dp, or -1 when resources, metrics or configuration are missing;
                // -1 selects the invalid size.
                var maxHeight = context?.let {
                    val appContext = it.applicationContext ?: it;
                    val resources = appContext.resources
                    val displayMetrics = resources?.displayMetrics
                    val config = resources?.configuration
                    if (resources == null || displayMetrics == null || config == null) -1
                    else {
                        Math.round(displayMetrics.heightPixels / displayMetrics.density)
                    }
                } ?: -1
                adSize = if (maxHeight == -1) {
                    g.INVALID
                } else {
                    // The cap is 15% of screen height but never above 90: an 800 dp screen gives
                    // min(90, 120) = 90.
                    maxHeight = Math.min(90, Math.round(maxHeight * 0.15f))
                    // Height scales with width in bands. For 360 dp the last branch gives
                    // round(360 / 320 * 50) = 56.
                    var adHeight = if (adWidth > 655) {
                        Math.round((adWidth / 728f) * 90)
                    } else if (adWidth > 632) {
                        81;
                    } else if (adWidth > 526) {
                        Math.round((adWidth / 468f) * 60)
                    } else if (adWidth > 432) {
                        68
                    } else {
                        Math.round((adWidth / 320f) * 50)
                    }
                    // The cap is applied first and the 50 floor second, so the floor wins when the
                    // cap is under 50.
                    adHeight = Math.min(adHeight, maxHeight)
                    adHeight = Math.max(adHeight, 50)
                    g(adWidth, adHeight)
                }
                // Marked adaptive even when the size is invalid.
                adSize.adaptive = true
            }
        }
        values.recycle()
    }

    /**
     * When visible, the slot reserves the ad height in pixels (50 dp at density 2.0 is 100 px) and
     * may reload. When hidden, it collapses to take no space.
     */
    override fun onVisibleChanged(visible: Boolean) {
        if (visible) {
            adHolder.visibility = VISIBLE
            val density = context.resources.displayMetrics.density
            adFrame.minimumHeight = (adSize.height * density).toInt()
            requestLayout()
            val now = System.currentTimeMillis()
            // Loads when there is no lastLoadTime or it is over 60,000 ms old, and only if no load
            // is running.
            if ((lastLoadTime == 0L || now - lastLoadTime > 60 * 1000) && !adLoading
            ) {
                loadAd()
            }
        } else {
            statusText.visibility = GONE
            adHolder.visibility = GONE
            adFrame.minimumHeight = 0
            requestLayout()
        }
    }

    fun loadAd() {
        Log.d("Banner", "loadAd")
        val old = adView
        // The previous ad view is detached before a new one is built, since a view can have only
        // one parent, and destroyed so its resources go with it.
        if (old != null && old.parent != null) {
            val parent = old.parent as ViewGroup
            parent.removeView(old)
        }
        old?.destroy()
        val view = h_2(context)
        view.adSize = adSize
        adView = view
        // Empties the holder so the new ad view is its only child, sized to fill it.
        adHolder.removeAllViews()
        adView!!.tag = adTag
        adHolder.addView(adView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        adHolder.visibility = VISIBLE
        statusText.visibility = VISIBLE
        adLoading = true
        val ads = AdsHolder.adHelper!!
        val banner = adView!!
        val listener = BannerAdListener(this, 0)
        // With ads disabled, the view is attached and shown but no request is sent.
        if (ads.enabled) {
            val ids = ads.settings
            val request = Z0.f_2(23)
            val viewTag = banner.tag
            // A non-empty view tag requests a collapsible banner.
            if (viewTag != null && viewTag is String && viewTag.length > 0) {
                val extras = Bundle()
                extras.putString("collapsible", viewTag)
                // Every load gets a fresh random request id.
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())
                request.addNetworkExtrasBundle(extras)
            }
            // The unit id is read from the settings at each load.
            banner.setAdUnitId(ids.bannerAdUnitId)
            banner.setAdListener(listener)
            banner.loadAd(f_2(request))
        }
    }

    /**
     * Releases the current ad view and clears adLoading; the view stays attached to the holder.
     */
    override fun destroy() {
        destroyed = true
        adLoading = false
        adView?.destroy()
    }

    /**
     * After inflation, reserves the ad height and starts the first load when ads are enabled and
     * none is running.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val ads = AdsHolder.adHelper!!
        if (ads.enabled) {
            val density = context.resources.displayMetrics.density
            adFrame.minimumHeight = (adSize.height * density).toInt()
            if (!adLoading) {
                loadAd()
            }
        }
    }
}
