/*
 * Builds a GetTopicsRequest through the overridable buildRequest and suspends until TopicsManager
 * answers through the M.d_2 callback. Each returned topic's id, taxonomy version and model version
 * is then copied into a TopicsSet in response order.
 */
package topics.model

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import concurrent.ImmediateExecutor

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsProvider(val manager: TopicsManager) {
    /**
     * The default request ignores every field of the TopicsRequest.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .build()
    }

    private suspend fun fetchTopics(request: TopicsRequest): TopicsSet {
        val getTopicsRequest: GetTopicsRequest = buildRequest(request)
        // The cancellable continuation is given to M.d_2, which receives the manager's result
        // callback.
        val response = suspendCancellableCoroutine<GetTopicsResponse> {
            manager.getTopics(getTopicsRequest, ImmediateExecutor.INSTANCE, M.d_2(it))
        }
        val topics = mutableListOf<TopicItem>()
        response.topics.forEach { topic ->
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            topics.add(TopicItem(topicId, taxonomyVersion, modelVersion))
        }
        return TopicsSet(topics)
    }

    open suspend fun getTopics(request: TopicsRequest): TopicsSet {
        return fetchTopics(request)
    }
}
