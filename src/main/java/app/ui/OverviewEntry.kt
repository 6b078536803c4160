/*
 * Data entry holding a name, start and end indices, and text that it also passes to the TextHolder
 * constructor.
 */
package app.ui

data class OverviewEntry(
    val name: String,
    val startIndex: Int,
    val endIndex: Int,
    override val text: String

) : TextHolder(text)
