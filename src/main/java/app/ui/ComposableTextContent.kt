/*
 * Holds the arguments of one GraphScaffold.ShowStyledText call so that Compose can run it again as
 * a restart lambda. The style id, text, modifier, title and subtitle are replayed unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

class ComposableTextContent(
    @JvmField val styleId: Int,
    @JvmField val text: AnnotatedString,
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    // Restarts the composable with the captured arguments.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The defaults mask is passed through untouched, while the changed flags get bit 1 set to
        // force execution.
        GraphScaffold.ShowStyledText(
            styleId,
            text,
            modifier,
            title,
            subtitle,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
