/*
 * Renders the customer message screen for the held view model, passing the shared action and event
 * singletons and a new ConfigValues2 on each call.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

class CustomerMessageContent2(@JvmField val model: CustomerMessageViewModel) {
    @Composable
    fun renderContent() {
        CustomerMessageScreens.CustomerMessageScreen(
            model,
            CustomerMessageActions.INSTANCE,
            CustomerMessageEvents.INSTANCE,
            ConfigValues2()
        )
    }
}
