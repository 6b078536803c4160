/*
 * Collects flow values as nullable BtoEpisodeStatus and passes each non-null one, with the view
 * model, to episodeStatusWork on the main dispatcher.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class EpisodeStatusCollector<T>(
    private val viewModel: InsulinEventEditViewModel,
) : FlowCollector<T> {
    suspend fun emitStatus(
        value: BtoEpisodeStatus?,
    ) {
        val status = value
        if (status != null) {
            withContext(Dispatchers.Main) {
                episodeStatusWork(status, viewModel)
            }
        }
    }

    override suspend fun emit(value: T) {
        // A non-null value that is not a BtoEpisodeStatus throws ClassCastException here, while
        // null passes and is skipped.
        emitStatus(value as BtoEpisodeStatus?)
    }
}
