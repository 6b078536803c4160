/*
 * Suspending function object that asks the alerts hub's key-value repository whether the
 * unrecoverable database warning was acknowledged.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

import kotlinx.coroutines.CoroutineScope

class UnrecoverableWarningCoroutine2(
    private val dataHub: AlertsServiceLiveDataHub
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository: UserKeyValueRepository = dataHub.keyValueRepository
        val result = repository.getUnrecoverableDatabaseWarningAcknowledged()
        // The result is returned as Any?, so callers must cast it.
        return result
    }

}
