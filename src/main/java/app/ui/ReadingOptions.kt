package app.ui

/**
 * Holds an on/off flag, a numeric value, a count and a text label.
 *
 * [toString] concatenates the four values without any names.
 */
data class ReadingOptions(
    val enabled: Boolean = false,
    val threshold: Double = 4.0,
    val interval: Int = 5,
    val label: String = "",
) {
    override fun toString(): String =
        String() + enabled + threshold + interval + label
}
