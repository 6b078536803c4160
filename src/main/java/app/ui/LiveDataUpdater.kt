/*
 * Callback that ignores its Boolean argument and passes the stored MediatorLiveData to the view
 * model's updateConflict.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class LiveDataUpdater(
    @JvmField val viewModel: PhoneConflictViewModel2,
    @JvmField val data: MediatorLiveData<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.updateConflict(data)
    }
}
