/*
 * Renders the allow-notifications screen with a remembered navigation controller, a new view
 * model, message UI and overrides, passing positional flags, an action and a drawable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.R

object CustomerMessageContent8 {
    /**
     * The view model is constructed directly, not remembered, so each recomposition creates a new
     * instance.
     */
    @Composable
    fun Content() {
        // The tenth parameter is left at its default value.
        AllowNotificationsScreen(
            navController = rememberNavController(),
            viewModel = CustomerMessageViewModel(),
            customerMessageUi = customerMessageUi(),
            false,
            true,
            false,
            CustomerMessageAction,
            R.drawable.log_g7,
            false,
            overrides = CustomerMessageOverrides()
        )
    }
}
