/*
 * Turns the basal alert LiveData into a flow and hands every value to an alert notification
 * collector.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.CoroutineScope

internal suspend fun BtoStateMachine.collectBasalAlerts(scope: CoroutineScope) {
  g7CgmCoreLiveDataHub.dexBasalAlertModel.asFlow().collect(AlertNotificationCollector(this, scope))
}
