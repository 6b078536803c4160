/*
 * Forwards a suspend lookup of a sensor software number to the view model's resource provider,
 * copying both arguments into a new instance's fields before running it.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel

internal class SensorSoftwareNumberLambda(
    private val model: BtoOnboardingGetStartedViewModel
) {
    /**
     * Both fields are set only on the copy made in invoke, and reading one before assignment
     * throws.
     */
    lateinit var uiState: UiStateBase
    lateinit var transmitterSetting: TransmitterSetting

    // Each call works on a fresh copy, so concurrent calls do not share arguments.
    suspend operator fun invoke(uiState: UiStateBase, transmitterSetting: TransmitterSetting): Any? {
        val lambda = SensorSoftwareNumberLambda(model)
        lambda.uiState = uiState
        lambda.transmitterSetting = transmitterSetting
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Must run after invoke assigns both fields.
     */
    private suspend fun invokeSuspend(result: Any?) =
        model.resourceProvider.getSensorSoftwareNumber(uiState, transmitterSetting)
}
