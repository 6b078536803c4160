/*
 * Adapts a (StabilityMarker11) -> Unit callback so that each emitted value ignores its argument
 * and reruns the view model's share-gating update for the captured liveData and model.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import app.ui.StabilityMarker11

class ConnectionsShareUpdater(
    private val liveData: MediatorLiveData<*>,
    private val model: ConnectionsScreenViewModel
) : Function1<StabilityMarker11, Unit> {

    override fun invoke(value: StabilityMarker11) {
        ConnectionsScreenViewModel.`isShareFunctionalityGatedByAppIntro$lambda$4$update`(
            liveData,
            model
        )
    }
}
