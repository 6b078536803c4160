package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

/**
 * Suspends while the given state machine retries stopping the episode.
 */
internal suspend fun retryStopEpisodeContinuation(machine: BtoStateMachine) {
    machine.retryStopEpisode()
}
