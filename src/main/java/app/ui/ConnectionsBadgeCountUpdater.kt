package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

class ConnectionsBadgeCountUpdater(private val model: MainActivityViewModel, private val set: Set<EnabledFeature>,
                                   private val set1: Set<AppState>,
                                   private val data: MediatorLiveData<Unit>
) :
    (ThreeFlagState) -> Unit {

    // The emitted state only triggers the update; it is not passed on
    override fun invoke(threeFlagState: ThreeFlagState) {
        model.updateConnectionsBadgeCount(set, set1, data)
    }
}
