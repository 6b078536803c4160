/*
 * A suspending callable that reads the current onboarding state and emits whether the
 * data-restoration banner should show.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class RestorationBannerUpdater(
    private val model: GlucoseScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val onboarding = model.abbreviatedOnboardingChecker
            .onboardingFlow
            .value
        // && binds tighter than ||, so enabled alone gives true; otherwise both selected and
        // education progress equal to SingletonState are needed.
        val state = onboarding.enabled ||
            onboarding.selected &&
            model.appEducationProgressStateLiveData.value == SingletonState
        model._shouldDisplayDataRestorationBanner.emit(state)
    }
}
