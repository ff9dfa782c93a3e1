/*
 * Contract for downloading, loading and randomly suggesting OtherItem entries, and for filling an
 * OtherView with one.
 */
package com.rendanex.ad.other

import com.rendanex.ad.view.OtherView

interface IOtherProvider {
    fun all(): List<OtherItem>?
    fun fetchOtherData(callback: ((Boolean) -> Unit)?)
    fun prepareListSyc()
    fun show(otherView: OtherView)
    fun suggestOther(skip: String? = null): OtherItem?
}
