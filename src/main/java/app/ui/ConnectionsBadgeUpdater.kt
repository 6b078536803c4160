/*
 * Callback that asks the view model to recompute the connections badge count into the mediator,
 * using two connection sets.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

class ConnectionsBadgeUpdater(
    private val model: MainActivityViewModel,
    private val set: Set<Connection>,
    private val set1: Set<Connection>,
    private val data: MediatorLiveData<Int>,
) : Function1<Boolean?, Unit> {

    override fun invoke(boolean: Boolean?) {
        // The incoming value, null included, is ignored, and only its arrival triggers the update.
        model.updateConnectionsBadgeCount(set, set1, data)
    }
}
