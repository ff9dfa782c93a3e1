package rate

/**
 * The rate flow's host: the feedback button asks it to send the feedback e-mail.
 */
interface OnRateButtonListener {
    fun sendFeedbackEmail()
}
