package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class RestorationBannerUpdater(
    private val model: GlucoseScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val onboarding = model.abbreviatedOnboardingChecker
            .onboardingFlow
            .value
        val state = onboarding.enabled ||
            onboarding.ready &&
            model.appEducationProgressStateLiveData.value == EducationCompleteState.completed
        model._shouldDisplayDataRestorationBanner.emit(state)
    }
}
