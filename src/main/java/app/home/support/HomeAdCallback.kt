package app.home.support

import callback.DoneCallback
import com.rendanex.zalrorio.ui.home.HomeActivity

/**
 * End of an ad shown from Home (a header click, or the exit dialog closed without a choice):
 * Home stays as it is.
 */
class HomeAdCallback(private val target: Any?) : DoneCallback {
    constructor(activity: HomeActivity) : this(activity as Any?)
    constructor(kind: Int) : this(kind as Any?)

    override fun onDone() {
    }
}
