/*
 * Function object that turns a connections list into LiveData holding the view model's recycler
 * items.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

internal class ConnectionsListLiveDataMapper(
    private val viewModel: ConnectionsScreenViewModel,
) : (List<*>) -> MutableLiveData<*> {
    override fun invoke(connections: List<*>): MutableLiveData<*> {
        // Every element is assumed to be a PenSession2, and the cast is unchecked.
        val recyclerItems = viewModel.getRecyclerItems(connections as List<PenSession2>)
        return MutableLiveData(recyclerItems)
    }
}
