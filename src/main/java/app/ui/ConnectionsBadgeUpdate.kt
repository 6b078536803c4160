package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.phoenix.ui.MainActivityViewModel

/**
 * Recomputes the connections badge count whenever a pen state is delivered.
 * The delivered state itself is not used.
 */
class ConnectionsBadgeUpdate (
    val model: MainActivityViewModel,
    val pairedDevices: Set<String>,
    val connectedDevices: Set<String>,
    /** Target that receives the recomputed badge count. */
    val badgeData: MediatorLiveData<Int>
): (PenState?) -> Unit {
    override fun invoke(
        penState: PenState?

    ) {
        MainActivityViewModel.`connectionsBadgeCount$lambda$31$update$20`(
            model, pairedDevices, connectedDevices, badgeData)
    }
}
