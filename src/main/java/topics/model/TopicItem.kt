package topics.model

/** One topic of a topics response (ads-adservices Topic). */
data class TopicItem(
    val topicId: Int,
    val taxonomyVersion: Long,
    val modelVersion: Long
)
