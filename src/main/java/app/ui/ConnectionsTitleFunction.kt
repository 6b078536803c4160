/*
 * Turns a count into a LiveData holding a formatted label from the view model's resource provider.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsTitleFunction(
    val model: ConnectionsScreenViewModel,
) : Function1<Int, LiveData<String>> {

    /**
     * Each call returns a new MutableLiveData already holding the string, so it will not change if
     * the count changes later.
     */
    override fun invoke(numberOfHets: Int): LiveData<String> =
        MutableLiveData(model.resourceProvider.getString(ResourceIds.digitLabelResId, numberOfHets))

}
