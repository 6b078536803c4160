/*
 * Adapts a Boolean callback into a call to updateActivePenBrandList with the stored view model and
 * mediator, ignoring the Boolean.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class BrandListObserver(
    val viewModel: ConnectionsScreenViewModel,
    val brandListLiveData: MediatorLiveData<*>,
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    updateActivePenBrandList(viewModel, brandListLiveData)
  }
}
