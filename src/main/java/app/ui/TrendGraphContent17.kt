package app.ui

import androidx.compose.runtime.Composable

internal object TrendGraphContent17 {
    @Composable
    fun Content() {
        SearchScreen(
            shouldAutoScroll = PlaceholderObject.stableFlag,
            state = AlertContent.buildUiState(),
            onToggleFilterPanel = NonNullStringCheck2.INSTANCE,
            onPerformSearch = MedicationModelValidator.INSTANCE,
            onSelectResult = MedicationEventLambda4.INSTANCE
        )
    }
}
