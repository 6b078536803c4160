package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

/** Runs the connections badge update with the captured state; the emitted value is ignored. */
class ConnectionsBadgeUpdater2(
    private val model: MainActivityViewModel,
    private val set: Set<*>,
    private val set1: Set<*>,
    private val data: MediatorLiveData<*>
) : (ShareScreenState) -> Unit {

    override fun invoke(state: ShareScreenState) {
        MainActivityViewModel.`connectionsBadgeCount$lambda$31$update$20`(model, set, set1, data)
    }
}
