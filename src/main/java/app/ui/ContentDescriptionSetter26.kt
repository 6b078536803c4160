/*
 * Sets a receiver's content description to the stored text when the object is invoked as a
 * semantics block.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter26(val text: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p: SemanticsPropertyReceiver) {
        val text = text
        p.contentDescription = text
    }

    // Selector-based entry point; runs the setter only for the matching selector.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so negative selectors never match, and a zero
        // divisor throws.
        return if (selector % (0xbe4e639f.toInt() xor DispatchSeed.value()) == 5815) {
            invoke(args[0] as SemanticsPropertyReceiver)
        } else {
            null
        }
    }
}
