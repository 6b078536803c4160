package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

import kotlinx.coroutines.CoroutineScope

class BtoStateCoroutine(private val machine: BtoStateMachine, private val episode: InsulinEpisode) : suspend (CoroutineScope) -> Unit {
    // Captures the state machine and episode but does no work.
    override suspend fun invoke(p1: CoroutineScope) {
    }
}
