/*
 * Re-invokes ThemedContent with its saved arguments; the file-level suppression permits calling
 * the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart lambda that re-invokes [ThemedContent] with updated changed flags. */
class ComposeLabelledButton(@JvmField val text: String, @JvmField val content: () -> Unit, @JvmField val flags: Int) :
    (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        // Ignores the incoming changed value and passes the stored flags with bit 0 set.
        ThemedContent(text, content, composer, updateChangedFlags(flags or 0b1))
    }
}
