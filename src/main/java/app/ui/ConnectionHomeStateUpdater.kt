/*
 * Turns an insulin episode's status into the connection home screen state and stores it in the
 * view model's state flow. The status timestamp is formatted for display, the status value is
 * mapped to a recommendation state, and both go into a copy of the current state with the session
 * marked finished.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import kotlinx.coroutines.flow.update

class ConnectionHomeStateUpdater(
    private val viewModel: BtoConnectionsHomeViewModel
) {

    suspend fun update(episode: InsulinEpisode) {
        val status = episode.status
        val timeStamp = status.timeStamp
        val formattedDateTime = TimeFormatter.formatTimeStampToMonthDayYear(timeStamp, StringDecoder.decode("", (RandomSource.nextInt() xor 29776).toShort()))
        // Used as an expression, this when must cover every Status value: titrating is active,
        // both terminations and truncation are complete, either stop is stopped, and invited or
        // inactive are inactive.
        val connectionHomeState = when (status.status) {
            Status.TITRATING -> RecommendationState.ACTIVE
            Status.NEGATIVE_TERMINATION -> RecommendationState.COMPLETE
            Status.POSITIVE_TERMINATION -> RecommendationState.COMPLETE
            Status.PATIENT_STOPPED -> RecommendationState.STOPPED
            Status.HCP_STOPPED -> RecommendationState.STOPPED
            Status.INVITED -> RecommendationState.INACTIVE
            Status.INACTIVE -> RecommendationState.INACTIVE
            Status.TRUNCATED -> RecommendationState.COMPLETE
        }
        // The new state is built from the flow's current value rather than the update argument
        viewModel._connectionHomeState.update {
            viewModel._connectionHomeState.value.copy(
                state = connectionHomeState,
                detail = IndexedText(episode.index, formattedDateTime),
                sessionStatus = BtoSessionStatus.FINISHED
            )
        }
    }
}
