/*
 * Suspend action that writes its alert status type, fixed at construction, through
 * alertStateManager.machineOf, so repeated calls write the same value.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType

import kotlinx.coroutines.CoroutineScope

class WriteAlertStatusAction2(
    val alertStateManager: AlertStateManager,
    val alertStatusType: AlertStatusType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alertStateManager.machineOf.writeAlertStatus(alertStatusType)
    }
}
