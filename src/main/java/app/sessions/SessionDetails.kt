/*
 * Carries a session's identifier and compares by value as a data class.
 */
package app.sessions

data class SessionDetails(
    val sessionId: String,
) {}
