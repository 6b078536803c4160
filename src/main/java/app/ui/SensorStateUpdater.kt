/*
 * Copies the current phone-alert setting into the view model's alert-state LiveData.
 */
package app.ui

class SensorStateUpdater(private val viewModel: PhoneConflictViewModel2) {
    suspend fun run() {
        viewModel.alertStateLiveData.value = PhoneConflictViewModel2.isPhoneAlertsEnabled()
    }
}
