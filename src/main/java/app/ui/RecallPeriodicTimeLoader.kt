/*
 * Suspending reader that fetches the recall periodic time from the pen key-value repository.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

class RecallPeriodicTimeLoader(private val repository: PenKeyValueRepository) {
    suspend fun load() = repository.readRecallPeriodicTime()
}
