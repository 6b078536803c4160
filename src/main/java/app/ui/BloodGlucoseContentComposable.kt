/*
 * Renders the blood glucose settings by passing both arguments to TrendSettingsScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun BloodGlucoseContentComposable(
    model: ConnectionStrings,
    onToggle: (Boolean) -> Unit
) {
    TrendSettingsScreen.BloodGlucoseSettings(model, onToggle)
}
