/*
 * Suspending callback that uses the view model's bulk data logger to record a Help button press on
 * the pairing-taking-too-long tooltip, then that modal tooltip's disappearance, in that order.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class GlucosePairingTooltipLambda(private val model: GlucoseScreenViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.bulkDataLogger.buttonPress(
            ScreenName.PairingTakingTooLongTooltip,
            ButtonName.Help
        )

        // Log screen dismissal
        model.bulkDataLogger.screenDisappeared(
            ScreenName.PairingTakingTooLongTooltip,
            PresentationStyle.Modal
        )
    }
}
