package app.base

/**
 * Callback a tool fragment hands its result to: the tool finished its work, or the crop is done.
 */
interface Presenter {
    fun onComplete()

    /**
     * By default, a finished crop counts as a finished tool; override this to tell them apart.
     */
    fun onCropped() {
        onComplete()
    }
}
