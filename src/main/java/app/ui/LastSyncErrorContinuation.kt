/*
 * Suspending call that reads the stored last sync error dose status, passing null.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

class LastSyncErrorContinuation(private val repository: PenKeyValueRepository) {
    suspend operator fun invoke() = repository.readLastSyncErrorDoseStatus<Any>(null)
}
