package app.search

/**
 * Marks the in-file search of plain text files (MultiTypeHelper.searchDocument).
 */
class TextSearch
