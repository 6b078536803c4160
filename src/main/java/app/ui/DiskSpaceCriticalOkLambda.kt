/*
 * A suspending function value that reads the disk-space-critical OK-pressed value from the hub's
 * key-value repository. The scope is not used.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

import kotlinx.coroutines.CoroutineScope

class DiskSpaceCriticalOkLambda(private val hub: AlertsServiceLiveDataHub):
    suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any? = hub.keyValueRepository.getDiskSpaceCriticalOkPressed()
}
