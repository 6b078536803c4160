/*
 * Holds a serializable text setting whose equality and hash depend only on its text, and whose
 * string form places the text between two values taken from a fixed integer array.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class TextValue(
    val text: String
) : SettingScreen{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TextValue &&
                text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        // Encoded prefix and suffix placed around the text
        val encoded = intArrayOf(
            -1026491618,
            -1781234819,
        )

        // The result is indexed at 0 and 1 below, so it needs at least two elements.
        val flags = i8s<TextValue>(encoded)

        @Suppress("ReplaceStringFormatWithLiteral")
        return "${flags[0]}$text${flags[1]}"
    }
}
