/*
 * Any Boolean received, true or false, recomputes the conflict state for the held mediator and
 * view model.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class LiveDataObserver3(
    val data: MediatorLiveData<*>,
    val viewModel: PhoneConflictViewModel2
) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        PhoneConflictViewModel2.updateConflictState(data, viewModel)
    }
}
