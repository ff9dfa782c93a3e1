package topics.model

import java.util.Objects

class TopicsSet(val topics: List<TopicItem>) {
    /**
     * Order is ignored: lists of equal size with the same distinct items are equal, so [a, b]
     * equals [b, a].
     */
    override fun equals(other: Any?): Boolean {
        //compare sets
        return (this === other ||
                (other is TopicsSet && topics.size == other.topics.size && HashSet(topics) == HashSet(
                    other.topics
                )))
    }

    override fun hashCode(): Int {
        return Objects.hash(topics)
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
