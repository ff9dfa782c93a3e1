/*
 * Parcelable pair of a URL and a message, both defaulting empty.
 */
package com.rendanex.zalrorio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Guide(var url:String = "", var msg:String = "") : Parcelable
