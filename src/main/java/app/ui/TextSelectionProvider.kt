/*
 * Bundles the state and callbacks that a text-field screen needs, and renders that screen under
 * adjusted composition locals.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

class TextSelectionProvider(val interactionSource: MutableInteractionSource, val focusManager: FocusManager, val onBack: () -> Unit, val optionalAlertsState: OptionalAlertsState, val onRangeChanged: (ActionTarget2) -> Unit, val onConfirm: () -> Unit, val onEnabledChanged: (Boolean) -> Unit, val onReset: () -> Unit, val onIndexChanged: (Int) -> Unit, val onDone: () -> Unit) {
    @Composable
    fun Content() {
        // The content is rebuilt on every recomposition of Content from the current property
        // values, and takes all ten constructor values in the same order.
        val content = TextFieldContent(interactionSource, focusManager, onBack, optionalAlertsState, onRangeChanged, onConfirm, onEnabledChanged, onReset, onIndexChanged, onDone)
        // Keeps the current density but pins the font scale to 1.0
        CompositionLocalProvider(
            LocalTextSelectionColors provides LocalTextSelectionColors.current,
            LocalDensity provides Density(LocalDensity.current.density, 1.0f)
        ) {
            // Invoked inside the provider block so that the content reads the overridden density
            // and the re-provided selection colors.
            content.invoke()
        }
    }
}
