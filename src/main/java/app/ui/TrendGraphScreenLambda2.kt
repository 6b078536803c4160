/*
 * Shows DoseWarningScreen.DoseWarningContent with a UI state from StateFactory2, default flags
 * from DefaultFlagsProvider and ContentMode.DEFAULT, with isUserInSecondStage and
 * isInteractionActive both fixed to false. Each callback argument is an existing named value
 * rather than a lambda written here.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphScreenLambda2 {
    @Composable
    fun Content() {
        // These calls run again on each composition, since no remember wraps them.
        val uiState = StateFactory2.buildUiState()
        val allFlags = DefaultFlagsProvider.getDefaults()
        val contentMode = ContentMode.DEFAULT
        // The first three parameters keep their default values.
        DoseWarningScreen.DoseWarningContent(
            uiState = uiState,
            isUserInSecondStage = false,
            allFlags = allFlags,
            onNoCarbsConfirmed = NutritionEventValidator,
            onNavigateBack = NoOpAction59,
            onNavigateToLogs = NutritionEventChecker,
            onLogNavId = EmptyLambda2,
            onMakeSnackbar = MessageSentinel,
            contentMode = contentMode,
            onHideActionButtons = AcknowledgeLambda,
            onSnapTo = TrendGraphSettingsCheck,
            isInteractionActive = false,
            onUpdateViewSizeState = UnitAction35
        )
    }
}
