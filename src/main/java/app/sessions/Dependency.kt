package app.sessions

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import M6.d_2

/**
 * Pairs a lock with an optional subscriber, which stays null until one is set.
 */
internal data class Dependency(
    val mutex: d_2,
    var subscriber: CrashlyticsAppQualitySessionsSubscriber? = null,
)
