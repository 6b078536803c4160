/*
 * Composable entry point for the customer messaging screen. It passes the navigation controller,
 * view model, three visibility flags and the intent and dismiss callbacks unchanged to
 * ServiceBindingRunnable.messagingScreen.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

@Composable
fun MessagingScreenContent(
    navController: NavController,
    model: CustomerMessageViewModel,
    showBanner: Boolean,
    showDialog: Boolean,
    showDetails: Boolean,
    onIntent: (Intent) -> Unit,
    onDismiss: () -> Unit,
    callbacks: MessageCallbacks
) = ServiceBindingRunnable.messagingScreen(navController, model, showBanner,
    showDialog, showDetails, onIntent, onDismiss, callbacks)
