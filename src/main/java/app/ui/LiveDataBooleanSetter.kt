/*
 * A Boolean callback that passes the mediator LiveData to the view model's updateLiveData on every
 * call.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class LiveDataBooleanSetter(
    val viewModel: PhoneConflictViewModel2,
    val data: MediatorLiveData<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The Boolean argument is not used here.
        viewModel.updateLiveData(data)
    }
}
