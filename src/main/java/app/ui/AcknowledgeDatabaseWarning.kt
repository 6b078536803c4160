/*
 * Persists true as the unrecoverable-database-warning acknowledgement in the hub's key-value
 * repository.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

suspend fun AlertsServiceLiveDataHub.acknowledgeDatabaseWarning() {
    keyValueRepository.setUnrecoverableDatabaseWarningAcknowledged(true)
}
