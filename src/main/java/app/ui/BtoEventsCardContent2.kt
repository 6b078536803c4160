/*
 * Draws the events card screen with fixed inputs: ten events, degludec U100 insulin, the current
 * time string, and deferral and review turned on.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * As an object with an invoke operator, it is called as BtoEventsCardContent2() from composable
 * code, like a composable function.
 */
object BtoEventsCardContent2 {
    @Composable
    operator fun invoke() {
        BtoEventsCardScreens.BtoEventsCardComposeScreen(
            alertCategory = AlertCategory.DefaultBeforeRecommendationAvailable,
            count = 10,
            currentInsulin = BtoInsulinType.DEGLUDEC_U100,
            btoTime = BtoEventsCardScreens.getCurrentZonedDateTimeString(),
            onCardTap = EmptyAction,
            onCardTapAnimationFinished = EmptyUnitLambda22,
            onReady = EmptyUnitAction11,
            canDefer = true,
            showReview = true,
            previewConfig = SheetNavigation.defaultConfig(),
            onDefer = null,
            onReview = null
        )
    }
}
