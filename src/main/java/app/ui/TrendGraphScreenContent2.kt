/*
 * Renders the trend graph screen by calling SwitchedContentRenderer with a fixed set of arguments.
 * These are a null profile flow, a new MealEntry, shared callback and validator objects, a UI
 * state built by AlertContent, and flags taken from DefaultFlagsProvider.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphScreenContent2 {
    @Composable
    operator fun invoke() {
        // Every argument is either a constant or built inside this call, so the output depends
        // only on these objects and the renderer. The graph height is fixed at 140.
        SwitchedContentRenderer(
            profileWithoutFoodLogsFlow = null,
            activeSensorState = MealEntry(),
            updateOffset = EmptyCallback2,
            resetOffset = NoOpAction80,
            contentVisibilityManager = UnitAction34,
            settingsPrefs = AlwaysTrueSupplier,
            setSettingsPrefs = EmptyUnitLambda27,
            onEditFoodLogHistoryItem = UnitLambda,
            isNotDraftOrEditScreenOpen = LocalDateValidator,
            isScreenInDraftMode = LocalTimeValidator,
            isMealEntryResultEmpty = PhotoInfoNullCheck,
            isGlucoseReadingNullOrDisabled = ValueProviderNullCheck,
            addAnalytics = UnitCallback7,
            showHistoryPicker = StringConsumer3,
            appendToLog = StringCheckLambda2,
            navigateToResultsScreen = NoOpAction43,
            navigateToEditScreen = NoOpStringConsumer,
            uiState = AlertContent.buildUiState(),
            // Only the second flag is overridden; the others keep their defaults.
            debugFlags = DefaultFlagsProvider.defaults().copy(isEnabled = false),
            graphHeight = 140,
            gvViewModel = MealTypeValidator,
        )
    }
}
