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
        // Hashes the distinct items, as equals compares them, so [a, b] and [b, a] hash alike.
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
