/*
 * Suspending lookup that asks the repository for the last pen dose event, passing null as the
 * device id.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

class FindLastPenDoseEventContinuation(private val repository: PenKeyValueRepository) {
    suspend fun invokeSuspend(): Any? = repository.findLastPenDoseEventByDeviceId(null)
}
