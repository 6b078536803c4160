/*
 * Runs when a customer message's button is pressed: it starts dismissing the message and opens the
 * message's button URL in an external activity. Dismissal goes through DismissMessageAction on the
 * main dispatcher, while the intent is built and launched directly in the same call.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerMessageButtonAction(
    private val coroutineScope: CoroutineScope,
    private val model: CustomerMessage,
    private val launchExternalActivity: (Intent) -> Unit,
    private val dismissMessage: () -> Unit,
    private val navController: NavController,
    private val viewModel: CustomerMessageViewModel
) : () -> Unit {
    override fun invoke() {
        // The dismissal is launched, not awaited, so the external activity launch below does not
        // wait for it to finish.
        coroutineScope.launch(context = Dispatchers.Main,
            block = DismissMessageAction(onDismiss = dismissMessage,
                navController = navController, viewModel = viewModel))
        // The intent action comes from a string decoded at call time with two keys derived from
        // SeededRandom2.
        val intent = Intent(
            ComposeHelpers.decryptString(
                "",
                (SeededRandom2.nextSecureInt() xor 268).toShort(),
                (SeededRandom2.nextSecureInt() xor 0x187e).toShort()
            )
        )
        val buttonUrl = model.buttonUrl
        // A null buttonUrl leaves the intent without data, but the intent is still launched.
        intent.data = if (buttonUrl != null) Uri.parse(buttonUrl) else null
        launchExternalActivity(intent)
    }
}
