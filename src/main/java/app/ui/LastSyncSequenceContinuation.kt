/*
 * Wraps the repository so callers can suspend to read last sync sequence numbers.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

class LastSyncSequenceContinuation(
    private val repository: PenKeyValueRepository
) {
    /**
     * Passes null as the repository method's single argument.
     */
    suspend fun load() = repository.readLastSyncSequenceNumbers(null)
}
