package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

/**
 * Observer that recomputes the active pen brand list published through [data].
 */
class ActivePenBrandUpdater(
    private val model: ConnectionsScreenViewModel,
    private val data: MediatorLiveData<*>,
) : (Boolean?) -> Unit {
    override operator fun invoke(p1: Boolean?) {
        ConnectionsScreenViewModel.`_activePenBrandList$lambda$47$update$43`(model, data)
    }
}
