/*
 * Turns a boolean callback into a refresh of the connections screen's mediator live data from its
 * view model.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ShareAppIntroLambda(
    val liveData: MediatorLiveData<*>,
    val model: ConnectionsScreenViewModel
) : (Boolean) -> Unit {
    /**
     * Every call runs the same update, whatever the flag's value.
     */
    override fun invoke(hasBeenShown: Boolean) {
        ConnectionsScreenViewModel.`isShareFunctionalityGatedByAppIntro$lambda$4$update`(liveData, model)
    }
}
