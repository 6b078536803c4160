/*
 * Ignores its Boolean argument and forwards its view model and live data to publishAlertState on
 * each call.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class MediatorUpdateCallback(
    private val viewModel: PhoneConflictViewModel2,
    private val data: MediatorLiveData<*>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        PhoneConflictViewModel2.publishAlertState(viewModel, data)
    }
}
