package topics.model

/** A request for the topics of the caller (ads-adservices GetTopicsRequest). */
class TopicsRequest(val shouldRecordObservation: Boolean = false)
