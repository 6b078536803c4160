/*
 * Asks the pen key-value repository for the last synced dose sequence number from events, always
 * passing null.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

class LastSyncSequenceContinuation2(
    private val repository: PenKeyValueRepository
) {
    suspend fun findLastSyncDoseSequenceNumber(): Any? {
        return repository.findLastSyncDoseSequenceNumberFromEvents(null)
    }
}
