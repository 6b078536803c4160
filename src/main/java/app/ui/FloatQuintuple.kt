/*
 * Holds five Float values with data-class equality and copying. toString builds its text from the
 * five values in declaration order, with literal segments between them.
 */
package app.ui

data class FloatQuintuple(
    val first: Float,
    val second: Float,
    val third: Float,
    val fourth: Float,
    val fifth: Float,
) {
    override fun toString(): String = buildString {
        append("")
        append(first)
        append("")
        append(second)
        append("")
        append(third)
        append("")
        append(fourth)
        append("")
        append(fifth)
        append("")
    }
}
