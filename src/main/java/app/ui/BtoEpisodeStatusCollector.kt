/*
 * Collects BtoEpisodeStatus values from a flow and posts each one, unchanged and in arrival order,
 * to the glucose screen view model's btoEpisodeStatus.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

import kotlinx.coroutines.flow.FlowCollector

class BtoEpisodeStatusCollector(private val model: GlucoseScreenViewModel) : FlowCollector<BtoEpisodeStatus> {
    override suspend fun emit(value: BtoEpisodeStatus) {
        model.btoEpisodeStatus.postValue(value)
    }
}
