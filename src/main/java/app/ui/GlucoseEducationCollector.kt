/*
 * Flow collector that acts only while the express onboarding flag is on. It turns each emitted
 * onboarding value into an education status and navigates to the display devices when a set status
 * becomes cleared. It then launches a restoration banner update through the view model and posts
 * the new status.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted onboarding state to the app-education status of the view model.
 */
class GlucoseEducationCollector(
    val viewModel : GlucoseScreenViewModel,
) : FlowCollector<AlertKey2> {
    override suspend fun emit(
        value : AlertKey2,
    ) {
        // When the flag is off, the emission is dropped and the status stays as it was.
        if (viewModel.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value) {
            // The previous status is read before posting, so the cleared transition can be
            // detected.
            val expired : AppEducationStatus? = viewModel._appEducationStatus.value
            val sensorExpired : AppEducationStatus?
            when (value) {
                SingletonState -> {
                    sensorExpired = null
                }
                EmptyUiState -> {
                    sensorExpired = AppEducationStatusObject
                }
                is ExcludedAlertType -> {
                    // The value is scaled by 100 and truncated toward zero, so 0.456 gives 45.
                    sensorExpired = IntValue((value.value * 100).toInt())
                }
            }
            // Navigate to the display devices once the education status is cleared.
            if (expired != null && sensorExpired == null) {
                viewModel.navigateTo(ResourceProvider.actionShowDisplayDevices)
            }
            viewModel.launchCoroutine(RestorationBannerUpdater(viewModel))
            // postValue is asynchronous, so observers see the new status after the navigation and
            // launch above.
            viewModel._appEducationStatus.postValue(sensorExpired)
        }
    }
}
