/*
 * Builds a reusable (Composer, Int) lambda that renders AnnotatedText from the captured string
 * arguments and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString

class AnnotatedTextComposable(
    @JvmField val annotatedString: AnnotatedString,
    @JvmField val text: String,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored: the stored changed flags, with the low bit set, go
        // through updateChangedFlags.
        AnnotatedText(annotatedString, text, composer, updateChangedFlags(changed or 1))
    }
}
