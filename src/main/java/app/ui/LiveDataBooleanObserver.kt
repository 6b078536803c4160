/*
 * Observer that ignores each emitted value and recomputes the notification conflict from the
 * stored mediator and view model.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class LiveDataBooleanObserver(
    private val liveData : MediatorLiveData<Boolean>,
    private val viewModel : PhoneConflictViewModel,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        PhoneConflictViewModel.notificationConflict(liveData, viewModel)
    }
}
