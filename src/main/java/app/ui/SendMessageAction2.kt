/*
 * Acts as a no-argument callback that starts a coroutine in the given scope and returns at once,
 * without waiting for it.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendMessageAction2(
    private val scope: CoroutineScope,
    private val onSent: () -> Unit,
    private val navController: NavController,
    private val viewModel: CustomerMessageViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launchClear()
    }
    private fun CoroutineScope.launchClear() {
        // The block runs on the main thread, and the Job that launch returns is discarded.
        this.launch(Dispatchers.Main, block = ClearSelectedMessageLambda(onSent, navController, viewModel))
    }
}
