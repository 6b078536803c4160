/*
 * When invoked, starts a coroutine in the view model's scope that runs CompleteMessageCoroutine
 * with the message, both flags and a navigation action.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@MarkerAnnotation
class CustomerMessageReadAction(
    val viewModel: CustomerMessageViewModel,
    val flag: Boolean,
    val secondFlag: Boolean,
    val message: CustomerMessage,
    val scope: CoroutineScope,
    val callback: () -> Unit,
    val navController: NavController,
) : Function0<Unit> {
    /**
     * Returns at once without waiting for the launched work, which is cancelled if the view model
     * is cleared.
     */
    override fun invoke() {
        val navAction = LaunchNavigationAction(scope, callback, navController)
        // secondFlag is passed before flag here.
        viewModel.viewModelScope.launch(
            CoroutineContextProvider.getDefaultContext(),
            block = { CompleteMessageCoroutine(secondFlag, flag, message, viewModel, navAction) },
        )
    }
}
