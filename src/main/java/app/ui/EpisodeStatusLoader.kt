/*
 * Reads the stored episode status from the state machine's key-value repository and pushes it into
 * both the machine's status flow and its app state.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.CoroutineScope

class EpisodeStatusLoader(private val machine: BtoStateMachine) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = machine.syncableKeyValueRepository
        // The repository key is decoded at runtime from two values derived from DecodeKey.
        val key = StringDecoder.decode(
            "",
            (DecodeKey.value() xor 0x64f8).toShort(),
            (DecodeKey.value() xor 0x3330).toShort(),
        )
        val statusObj =
            repository.getValue(key, BtoStateMachine.BtoAppEpisodeStatus::class.java)
        // When no value is stored, null is both emitted and passed on to updateAppState.
        machine._btoEpisodeStatusFlow.emit(statusObj?.episodeStatus)
        machine.updateAppState(statusObj?.episodeStatus)
    }
}
