/*
 * Holds the arguments for PenDoseScreens.TextContent so it can be invoked later as a (Composer,
 * Int) lambda with a fresh Composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TextContentComposable(
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not used; the captured value goes through with its
        // lowest bit set.
        PenDoseScreens.TextContent(
            modifier = modifier,
            text = text,
            composer = composer,
            changed = this.changed or 1,
            changed1 = changed1
        )
    }
}
