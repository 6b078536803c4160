/*
 * Adapts a Boolean callback that ignores its argument and calls the view model's static helper
 * with the mediator.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class DataObserver2(
    @JvmField val viewModel: PhoneConflictViewModel,
    @JvmField val mediator: MediatorLiveData<*>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        PhoneConflictViewModel.`access$setSelectedUserContact$lambda-3`(viewModel, mediator)
    }
}
