/*
 * Kind 1 builds a request that carries the caller's shouldRecordObservation flag; any other kind
 * uses the base class's plain request.
 */
package topics.model

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class ObservationTopicsProvider(manager: TopicsManager, val kind: Int) : TopicsProvider(manager) {
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when (kind) {
            1 -> {
                GetTopicsRequest.Builder()
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }

            else -> {
                super.buildRequest(request)
            }
        }
    }
}
