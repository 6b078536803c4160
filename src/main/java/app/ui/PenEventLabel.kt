/*
 * Defines a closed set of labels that each pair display text with a pen event type, and keeps
 * compile-time text constants alongside them.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

/**
 * Because the class is sealed, its subclasses are fixed at compile time, so a when over a
 * PenEventLabel can cover every case without an else branch.
 */
sealed class PenEventLabel(
    val text: String,
    val eventType: PenEventType
) {
    /**
     * Each const value is inlined at compile time wherever it is read, so code that reads one must
     * be recompiled after it changes.
     */
    companion object {
        const val FIRST_TEXT: String = ""
        const val SECOND_TEXT: String = ""
        const val THIRD_TEXT: String = ""
        const val FOURTH_TEXT: String = ""
        const val FIFTH_TEXT: String = ""
        const val SIXTH_TEXT: String = ""
        const val SEVENTH_TEXT: String = ""
        const val EIGHTH_TEXT: String = ""
        const val NINTH_TEXT: String = ""
        const val TENTH_TEXT: String = ""
        const val ELEVENTH_TEXT: String = ""
        const val TWELFTH_TEXT: String = ""
        const val THIRTEENTH_TEXT: String = ""
        const val FOURTEENTH_TEXT: String = ""
        const val FIFTEENTH_TEXT: String = ""
        const val SIXTEENTH_TEXT: String = ""
        const val SEVENTEENTH_TEXT: String = ""
    }
}
