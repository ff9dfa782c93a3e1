package adslot

/** An ad view the screen shows and hides; it loads when it becomes visible and is destroyed with the screen. */
interface AdSlot {
    fun onVisibleChanged(visible: Boolean)

    /**
     * Called when the screen goes away; no visibility change should follow it.
     */
    fun destroy()
}
