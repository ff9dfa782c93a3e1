/*
 * Pairs a coroutine Mutex with an optional Crashlytics sessions subscriber that can be assigned
 * after construction.
 */
package app.sessions

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import kotlinx.coroutines.sync.Mutex

internal data class Dependency(
    val mutex: Mutex,
    var subscriber: CrashlyticsAppQualitySessionsSubscriber? = null,
)
