/*
 * Suspends while reading from keyValueRepository whether the unrecoverable database warning was
 * acknowledged.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

internal suspend fun AlertsServiceLiveDataHub.unrecoverableWarningLambda(): Boolean {
    return keyValueRepository.getUnrecoverableDatabaseWarningAcknowledged()
}
