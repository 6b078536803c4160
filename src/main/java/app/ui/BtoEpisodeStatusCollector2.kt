/*
 * Passes each episode status it receives, null included, to the view model's live data; postValue
 * lets this run off the main thread.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

class BtoEpisodeStatusCollector2 constructor(private val viewModel: ConnectionsScreenViewModel) :
    FlowCollector<BtoEpisodeStatus?> {
    override suspend fun emit(value: BtoEpisodeStatus?) {
        viewModel.btoEpisodeStatus.postValue(value)
    }
}
