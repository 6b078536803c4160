/*
 * Renders SearchScreen with fixed inputs: a flag, a UI state built anew each time Content runs,
 * and three callback objects.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object TrendGraphContent17 {
    @Composable
    fun Content() {
        SearchScreen(
            shouldAutoScroll = PlaceholderObject.stableFlag,
            state = AlertContent.buildUiState(),
            onToggleFilterPanel = NonNullStringCheck2,
            onPerformSearch = MedicationModelValidator,
            onSelectResult = MedicationEventLambda4
        )
    }
}
