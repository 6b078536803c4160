/*
 * Builds the alerts screen by remembering a navigation controller, creating a view model, default
 * message content and callbacks, then handing them to AlertsScreen with fixed flags, a validator
 * and a drawable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.R

/** Composes the alerts screen with a new view model and default content. */
@Composable
fun CustomerMessageScreen3() {
  val navController: NavHostController = rememberNavController()
  val customerMessageViewModel = CustomerMessageViewModel()
  val customerMessage = CustomerMessageUi()
  val callbacks = MessageCallbacks()
  // The four booleans are positional, so check AlertsScreen's parameter order before changing any.
  AlertsScreen(
    navController,
    customerMessageViewModel,
    customerMessage,
    false,
    false,
    true,
    IntentNotNullValidator,
    R.drawable.log_g7,
    false,
    messageCallbacks = callbacks
  )

}
