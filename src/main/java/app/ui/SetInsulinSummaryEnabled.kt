/*
 * Coroutine body that sends a requested insulin-summary flag to the onboarding checker and copies
 * it into the view model's LiveData.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel

import kotlinx.coroutines.CoroutineScope

internal class SetInsulinSummaryEnabled(
    private val enabled: Boolean,
    private val model: GlucoseTabSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the value matches the current one, the checker is not called again.
        if (enabled == model.insulinSummaryEnabledLiveData.value) {
            return
        }

        val checker = model.g7PenOnboardingChecker
        checker.enableInsulinSummary(enabled)
        // postValue may be called from a background thread and hands the update to the main
        // thread.
        model.insulinSummaryEnabledLiveData.postValue(enabled)
    }
}
