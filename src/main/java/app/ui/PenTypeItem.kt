/*
 * A pen type entry whose displayed text is its tag, not its label.
 */
package app.ui

data class PenTypeItem(
    val label: String,
    val size: Float,
    val tag: String,
) : TextHolder(tag) {
    override val text: String
        get() = tag
}
