/*
 * Adapts a BtoEpisodeStatus callback into a call to the view model's static update helper, passing
 * the model and statusData held by this observer.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

/**
 * Çağrıldığında şunu çalıştırır:
 *   ConnectionsScreenViewModel.btoConnectionScreenState$lambda$68$update$64(model, statusData)
 */
class ConnectionsStatusObserver(
  val model: ConnectionsScreenViewModel,
  val statusData: MediatorLiveData<Any>,
) : Function1<BtoEpisodeStatus, Unit> {
  /**
   * The status argument is ignored; every call runs the same update with the two stored objects.
   */
  override fun invoke(status: BtoEpisodeStatus) {
    ConnectionsScreenViewModel.`btoConnectionScreenState$lambda$68$update$64`(model, statusData)
  }
}
