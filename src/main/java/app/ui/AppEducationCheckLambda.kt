/*
 * Suspending callback that combines two feature flags, a settings check and the first
 * app-education progress state into one boolean, written into the shared result ref.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class AppEducationCheckLambda(
    val model: SettingsScreenViewModel,
    val result: Ref.BooleanRef,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val isProfileSafetyInstructionsFeatureEnabled = model.gcsFeatureFlagRelay.isProfileSafetyInstructionsFeatureEnabled.value
        val isExpressOnboardingFeatureEnabled = model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value
        val isAppEducationStatus = !model.g7PhoneSettingsChecker.isFirstSettingValue()
        // first() suspends until the flow emits a value and then uses only that first state.
        val appEducationState = model.appEducationProgressUseCase.appEducationProgressStateFlow.first()
        val isAppEducationProgressCompleted = appEducationState is Completed || appEducationState is OnHold
        // True only with safety instructions on and no first setting; with express onboarding also
        // on, progress must be Completed or OnHold, so any other state gives false.
        result.element = isProfileSafetyInstructionsFeatureEnabled && isAppEducationStatus && (!isExpressOnboardingFeatureEnabled || isAppEducationProgressCompleted)
    }
}
