/*
 * Renders the details screen with its own UI state, default flags, a decoded title and fixed
 * handlers. None of these come from a caller.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphContent14 {
    @Composable
    fun Content() {
        // This is built again on each composition, since nothing here remembers it.
        val uiState = StateFactory2.buildUiState()
        val flags = DefaultFlagsProvider.getDefaults()
        val noOpAction: () -> Unit = EmptyUnitLambda6
        DetailsScreen(
            uiState = uiState,
            flags = flags,
            onTimeToFullOverlayChanged = noOpAction,
            onShowNotification = BloodGlucoseEventHandler2,
            onViewModeChange = EmptyActionLambda,
            onEventCardClick = BloodGlucoseEventHandler,
            // The string is stored encoded and decoded at runtime.
            screenTitle = ScreenTitle(KeySeed.value().let { seed -> TextDecoder.decode("", (seed xor 0x3077).toShort()) }),
            onArchivedDataFetch = BooleanNoOpLambda,
        )
    }
}
