package app.ui

import androidx.lifecycle.MediatorLiveData

/** Re-evaluates the mediator whenever the observed source emits. */
class MediatorSourceObserver(
    val mediator: MediatorLiveData<*>,
    val viewModel: PhoneConflictViewModel2,
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    PhoneConflictViewModel2.notificationConflict(mediator, viewModel)
  }
}
