/*
 * Composable entry that renders CustomerMessageScreen for the given view model. It passes shared
 * action and callback instances and creates a new MessageCallbacks on every composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

internal class CustomerMessageContent(private val viewModel: CustomerMessageViewModel) {
    @Composable
    fun invoke() {
        CustomerMessageScreen(
            viewModel,
            CustomerMessageAction.instance,
            CustomerMessageCallback.instance,
            MessageCallbacks()
        )
    }

}
