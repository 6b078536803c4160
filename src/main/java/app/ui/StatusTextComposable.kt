/*
 * Shows a footnote-styled secondary status line inside an animated visibility scope, choosing its
 * text from the holder's current source.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class StatusTextComposable(
    private val statusTextFactory: ContentHolder
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // An IntHolder resolves its label with CardsSelector30, and an AlertThreshold formats its
        // threshold label and its label with CardsSelector24. Any other source shows an empty
        // string.
        val text = when (val state = statusTextFactory.source) {
            is IntHolder -> resolveString(state.label, CardsSelector30)
            is AlertThreshold -> formatString(
                args = arrayOf(thresholdLabel(state.threshold), state.label),
                selector = CardsSelector24
            )
            else -> ""
        }
        
        Text(
            text = text,
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary
        )
    }
}
