/*
 * Suspending wrapper that returns the repository's findLastSyncDoseInternalClockStartFromEvents
 * result, always called with null.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

class FindLastSyncDoseContinuation(private val repository: PenKeyValueRepository) {
    suspend fun findLastSyncDose(value: Any?): Any? {
        return repository.findLastSyncDoseInternalClockStartFromEvents(null)
    }
}
