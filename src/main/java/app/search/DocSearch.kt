package app.search

/**
 * Marks the in-file search of doc/docx files (MultiTypeHelper.searchDocument).
 */
class DocSearch
