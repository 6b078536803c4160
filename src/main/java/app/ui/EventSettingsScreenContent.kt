/*
 * Renders the event settings scaffold with freshly built default alert, graph and settings state,
 * and empty callbacks throughout.
 */
package app.ui

import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable

@Composable
fun EventSettingsScreenContent() {
    // The arguments are positional, so their order must match the scaffold's parameter list
    // exactly.
    EventSettingsScaffold(
        null,
        AlertContent.buildUiState(),
        GraphUIState.DefaultFlagsProvider.getDefaults(),
        true,
        true,
        true,
        {},
        IgnoreBooleanAction4,
        {},
        {},
        SettingsStateValue(),
        ScaffoldDefaults.contentWindowInsets,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
