package app.text

/**
 * Finds a search word in a piece of text and cuts the text around the first match.
 */
object SnippetFinder {
    private const val BEFORE = 30
    private const val AFTER = 60

    /** The snippet around the first case-insensitive match of query in text, or null without one. */
    @JvmStatic
    fun find(text: String, query: String): String? {
        // An empty query would match at 0 in every text.
        if (query.isEmpty()) return null
        val index = text.indexOf(query, 0, true)
        if (index == -1) return null
        val start = maxOf(0, index - BEFORE)
        // A match at 100 of length 5 in a long text gives the cut 70 to 165.
        val end = minOf(text.length, index + query.length + AFTER)
        // Only the platform line separator is replaced. Trimming comes after, so a leading or
        // trailing line break goes too.
        return text.substring(start, end).replace(System.lineSeparator(), " ").trim()
    }
}
