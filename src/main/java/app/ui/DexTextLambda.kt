/*
 * Renders one lazy-list item: depending on the composer and the int flags, it either skips to the
 * end of its group or draws the holder's text13 as full-width footnote text in the theme's
 * secondary color. Trace events wrap the drawing only while tracing is active.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import kotlin.jvm.internal.Lambda

class DexTextLambda(
    val holder: ConfigValues,
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The scope argument is never read; only composer and intValue decide between skipping and
     * drawing.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        intValue: Int,
    ) {
        // Skip recomposition when nothing has changed.
        if ((intValue and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1747404276, intValue, -1, "")
            }
            DexText(
                text = holder.text13,
                modifier = Modifier.fillMaxWidth(),
                style = DexPolarisUITheme.typography.footnote1.regular.textPrimary,
                color = DexPolarisUITheme.colorScheme.textSecondary,
                testTag = "",
            )
            // Trace end uses the same check as trace start, so the two calls stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
