/*
 * Pushes the current insulin summary status to its LiveData, then collects the clarity card flag
 * into GlucoseSummaryEmitter.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel

class InsulinSummaryCollector(private val model: GlucoseTabSettingsViewModel) {
    suspend fun collect() {
        model.insulinSummaryEnabledLiveData.postValue(model.g7PenOnboardingChecker.getInsulinSummaryStatus())
        model.glucoseKeyValueRepository.clarityCardEnabledAsFlow.collect(GlucoseSummaryEmitter(model))
    }
}
