package app.ui

/**
 * The color of a NovoPen; [color] is the value the pen's settings store for it.
 */
enum class PenColor {
    Blue,
    Red,
    Gray,
    Turquoise;

    val color: String
        get() = name

    companion object {
        /** The color stored as [value]; an unknown or missing value is gray. */
        fun fromValue(value: String?): PenColor = entries.firstOrNull { it.color == value } ?: Gray

        fun fromCode(code: String?): PenColor = fromValue(code)
    }
}
