/*
 * Holds a page's display settings as one immutable value with generated equality, hashing and
 * copy.
 */
package app.ui

/**
 * Every parameter is required because none has a default, so callers use copy() to change single
 * fields.
 */
data class PageLayout(val title: String, val subtitle: String, val columnCount: Int, val columnSpan: Int, val header: String, val footer: String, val note: String, val category: String, val sortOrder: Int, val label: String, val marginStart: Int, val marginEnd: Int, val spacing: Int, val padding: Int, val source: String, val tag: String)
