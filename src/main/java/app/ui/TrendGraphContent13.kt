/*
 * Composable entry that builds a UI state and default feature flags, derives the about-tab text,
 * and renders the top-app-bar screen with them, passing null for tab selection, menu actions and
 * several other callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Shows [ComposeScreens4.TopAppBarScreen] with a fixed state, feature flags and actions.
 */
object TrendGraphContent13 {
    @Composable
    operator fun invoke() {
        val uiState = StateFactory2.buildUiState()
        val defaultFlags = DefaultFlagsProvider.getDefaults()
        // The seed expression equals the seed XOR 0x135, since (~x and m) or (x and ~m) is x xor
        // m; toShort then keeps only its low 16 bits.
        val encryptedTitle = TextValue5(
            ComposeHelpers.decryptString("",
                    (PcgRandom.getSeedInt().let { (it.inv() and 0x135) or (it and 309.inv()) }.toShort()))
        )
        ComposeScreens4.TopAppBarScreen(
            selectedTabIndex = null,
            onTabIndexChange = null,
            onMenuAction = null,
            uiState = uiState,
            featureFlags = defaultFlags,
            onOpenWebService = UnitLambda29,
            onToggleForceStop = EmptyUnitAction13,
            isPenProvisioned = FalseProvider.instance,
            onShowDrawer = NoOpAction26.instance,
            onShowBleAddressChangeRequest = null,
            onSendLinearizationDataChecked = null,
            onShowCreditsDialog = NoOpAction20,
            aboutTabText = encryptedTitle,
            onCreditsClicked = BooleanIgnoringLambda4,
            onPreviewDfu = TrendGraphSettingsCheck3.instance,
            onClosePreviewDfu = EmptyAction4,
            onPreviewDfuFilePicked = StringValidator3.instance,
        )
    }
}
