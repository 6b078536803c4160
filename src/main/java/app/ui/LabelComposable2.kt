/*
 * Renders a settings value row for a glucose card state and its label when invoked as a
 * composable.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class LabelComposable2(
    private val screenState: GlucoseCardState,
    private val label: String,
) {

    @Composable
    operator fun invoke() {
        SettingsScreens2.ValueRow(screenState, label)
    }
}
