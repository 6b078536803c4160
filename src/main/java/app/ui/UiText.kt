/*
 * Groups ten compile-time string constants in a singleton, so each value is inlined wherever it is
 * used.
 */
package app.ui

object UiText {
    const val FIRST_TEXT = ""
    const val SECOND_TEXT = ""
    const val THIRD_TEXT = ""
    const val FOURTH_TEXT = ""
    const val FIFTH_TEXT = ""
    const val SIXTH_TEXT = ""
    const val SEVENTH_TEXT = ""
    const val EIGHTH_TEXT = ""
    const val NINTH_TEXT = ""
    const val TENTH_TEXT = ""
}
