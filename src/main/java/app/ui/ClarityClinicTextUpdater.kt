/*
 * Adapts a one-argument callback to a static update routine on ConnectionsScreenViewModel; the
 * ThreeFlagState value, even null, is ignored and each call passes the same model and liveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ClarityClinicTextUpdater(private val model: ConnectionsScreenViewModel,
    private val liveData: MediatorLiveData<Any?>) : Function1<ThreeFlagState?, Unit> {
  override fun invoke(threeFlagState: ThreeFlagState?) {
    ConnectionsScreenViewModel.`_clarityClinicText$lambda$30$update$27`(model, liveData);
  }
}
