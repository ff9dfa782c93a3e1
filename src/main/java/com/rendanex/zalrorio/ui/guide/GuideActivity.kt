/*
 * Shows a paged onboarding screen with a banner ad; initViews must run first to create the binding
 * that initData then fills with the banner, pager adapter and listeners.
 */
package com.rendanex.zalrorio.ui.guide

import app.base.BaseActivity
import binding.BindingHolder
import com.rendanex.zalrorio.databinding.ActivityGuideBinding
import onboarding.OnboardingAdapter
import pager.PageChangeListener
import app.home.support.DialogClickListener

class GuideActivity : BaseActivity<BindingHolder>() {
    lateinit var adapter: OnboardingAdapter


    override fun initViews() {
        binding = ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun initData() {

        // binding is held as the generic BindingHolder type, so each use casts it; the cast relies
        // on initViews having set an ActivityGuideBinding.
        adManager!!.loadBanner((binding as ActivityGuideBinding).banner)
        adapter = OnboardingAdapter(this, this)

        (binding as ActivityGuideBinding).viewPager.adapter = adapter
        (binding as ActivityGuideBinding).viewPager.registerOnPageChangeCallback(PageChangeListener(2, this))
        (binding as ActivityGuideBinding).button.setOnClickListener(DialogClickListener(12, this))
    }

    companion object {
        const val defaultPosition = 0
    }
}
