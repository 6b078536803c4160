package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector that posts each emitted value to the view-model's glucose-summary LiveData. */
class GlucoseSummaryEmitter<T>(@JvmField val model: GlucoseTabSettingsViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        model.glucoseSummaryEnabledLiveData.postValue(value as Boolean)
    }
}
