package app.search

/**
 * Marks the in-file search of other files, through their saved reading content (MultiTypeHelper.searchDocument).
 */
class HistorySearch
