/*
 * Holds a trend graph together with a page number, compared by value.
 */
package app.ui

data class PageArgs24
(val graph: TrendGraphBase,
 val page: Int)
