/*
 * Wraps the view model's formatted connections title for a given value in a new MutableLiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsTitleMapper(private val viewModel: ConnectionsScreenViewModel) : (Any?) -> MutableLiveData<String> {


    override fun invoke(p1: Any?): MutableLiveData<String> {
        // Casting fails unless p1 is a non-null Int.
        return MutableLiveData(viewModel.resourceProvider.getString(R.string.connections_titleText, p1 as Int))
    }
}
