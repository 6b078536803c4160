/*
 * Posts one Event3 saying which phone-conflict warnings still need showing. Notification, battery
 * optimization and bad alert state are each checked alike: the view model's LiveData value must be
 * true and its acknowledgement check must return false.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope

internal class ConflictAcknowledgeLambda(
    @JvmField val data: MediatorLiveData<Event3>,
    @JvmField val viewModel: PhoneConflictViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notificationEnabled = viewModel.notificationLiveData.value
        val showNotification: Boolean
        // A null LiveData value fails the true check, so a warning whose value is not set yet
        // stays hidden.
        if (notificationEnabled == true && !viewModel.isAcknowledgePhoneConflictNotification()) {
            showNotification = true
        } else {
            showNotification = false
        }

        val batteryOptimizationEnabled = viewModel.batteryOptimizationLiveData.value
        val showBatteryOptimization: Boolean
        if (batteryOptimizationEnabled == true && !viewModel.isAcknowledgePhoneConflictBatteryOptimization()) {
            showBatteryOptimization = true
        } else {
            showBatteryOptimization = false
        }

        val badAlertStateEnabled = viewModel.badAlertStateLiveData.value
        val showBadAlertState: Boolean
        if (badAlertStateEnabled == true && !viewModel.isAcknowledgePhoneConflictBadAlertState()) {
            showBadAlertState = true
        } else {
            showBadAlertState = false
        }

        // Only the first, third and fifth flags vary; the other five are always false here.
        data.postValue(
            Event3(showNotification, false, showBatteryOptimization, false, showBadAlertState, false, false, false)
        )
    }
}
