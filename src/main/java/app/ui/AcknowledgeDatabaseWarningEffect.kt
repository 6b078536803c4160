/*
 * Wraps one storage write as a suspend function value: it records that the unrecoverable database
 * warning has been acknowledged.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import kotlinx.coroutines.CoroutineScope

internal class AcknowledgeDatabaseWarningEffect(
    private val alertsLiveDataHub: AlertsServiceLiveDataHub,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored. Each call writes true, so running the effect again leaves
        // the same stored result.
        alertsLiveDataHub.keyValueRepository.setUnrecoverableDatabaseWarningAcknowledged(true)
    }
}
