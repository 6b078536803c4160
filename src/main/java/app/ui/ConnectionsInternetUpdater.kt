package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsInternetUpdater(
    private val connectionData: ConnectionsScreenViewModel,
    private val data: MediatorLiveData<DxScope>
) : (ClarityClinicConnectionState) -> Unit {
    override fun invoke(data: ClarityClinicConnectionState) = updateClarityClinicInternet(data)

    // The new state itself is not used; the update re-reads the view model's sources.
    private fun updateClarityClinicInternet(status: ClarityClinicConnectionState) =
        ConnectionsScreenViewModel.`internetConnection$lambda$60$update$58`(connectionData, data)
}
