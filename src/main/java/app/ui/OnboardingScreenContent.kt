/*
 * Composes the onboarding screen by handing a built UI state, the default flags and fixed
 * callbacks to a shared render helper.
 */
package app.ui

import androidx.compose.runtime.Composable

object OnboardingScreenContent {

    @Composable
    fun content() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        val uiState = StateFactory2.buildUiState()
        val flags = DefaultFlagsProvider.getDefaults()
        val unit = StableUnitMarker
        // Each callback argument is a named object rather than a new lambda, so the same instances
        // are passed on every recomposition.
        OnboardingComposeHelper.render(
            flags = flags,
            isOnboardingEnabled = uiState,
            dexPenTutorialAlwaysGone = false,
            setupDexPenCardShown = EmptyAction10,
            setupDexPenCardHidden = NoteEventHandler3,
            setupDexPenContentInitialized = EmptyUnitLambda24,
            updateSystemBar = NoteEventLambda,
            inflateGraphBundle = NoOpUnitLambda21,
            updateVisibleData = unit,
            openUnitsSelection = BooleanNoopLambda,
            openAlertSettings2 = TrendGraphSettingsCallback
        )
    }
}
