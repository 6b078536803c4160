/*
 * Bridges a fragment's view models into Compose for the express onboarding overlay. Each
 * recomposition reads several LiveData values and one StateFlow as Compose state, keeps remembered
 * card bounds and the active tooltip, and passes them all to ExpressOnboardingOverlay inside
 * DexPolarisUITheme. Any change in an observed source triggers a recomposition that hands the
 * overlay the fresh values.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment

class ExpressOnboardingContent2(
    val fragment: ExpressOnboardingScreenStateFragment,
    val composeView: ComposeView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // observeAsState yields null until each LiveData has emitted, so the overlay receives
        // State objects that may hold null.
        val onboardingCardState = fragment.glucoseScreenStateViewModel.showExpressOnboardingStateCard.observeAsState()
        val appEducationStatus = fragment.glucoseScreenViewModel.appEducationStatus.observeAsState()
        val cardsReorderAnimation = fragment.glucoseScreenStateViewModel.showCardsReorderAnimation.observeAsState()
        val cardOrderReversed = fragment.glucoseScreenStateViewModel.cardOrderReversed.observeAsState()

        // Both bounds start as an empty rectangle at the origin, with left, top, right and bottom
        // all zero, and remember keeps them across recompositions.
        var firstCardBounds by remember { mutableStateOf(Rect(Offset.Zero, IntSize.Zero.toSize())) }
        var secondCardBounds by remember { mutableStateOf(Rect(Offset.Zero, IntSize.Zero.toSize())) }
        var activeTooltip by remember { mutableStateOf(TooltipState.NONE) }
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
        // keeps the last value otherwise.
        val appEducationAlertState = fragment.appEducationAlertStateMachine.appEducationAlertStateFlow.collectAsStateWithLifecycle()
        val showAppEducationTooltip = fragment.glucoseScreenViewModel.showAppEducationTooltip.observeAsState()
        // Square or undefined orientation counts as not portrait; a rotation changes
        // LocalConfiguration and recomposes with the new value.
        val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

        var alertShown = remember { mutableStateOf(appEducationAlertState.value) }

        // Mirror the latest app education alert state whenever it changes
        LaunchedEffect(appEducationAlertState.value) {
            alertShown.value = appEducationAlertState.value
        }


        DexPolarisUITheme {
            ExpressOnboardingOverlay(
                isPortrait = isPortrait,
                composeView = composeView,
                cardsReorderAnimation = cardsReorderAnimation,
                onboardingCardState = onboardingCardState,
                appEducationStatus = appEducationStatus,
                fragment = fragment,
                firstCardBounds = firstCardBounds,
                secondCardBounds = secondCardBounds,
                cardOrderReversed = cardOrderReversed,
                showAppEducationTooltip = showAppEducationTooltip,
                appEducationAlertState = appEducationAlertState,
                activeTooltip = activeTooltip
            )
        }
    }
}
