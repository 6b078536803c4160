/*
 * Wraps the inputs for a customer message screen so that it can be invoked as a composable.
 * Calling the instance forwards every stored constructor value unchanged to
 * AllowNotificationsScreen.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

class CustomerMessageContent3(
    private val navController: NavController,
    private val model: CustomerMessageViewModel,
    private val showGraph: CustomerMessage,
    private val tile: Boolean,
    private val isFeaturedMessage: Boolean,
    private val emptyResourceText: Boolean,
    private val sendTypedSymbols: (Intent) -> Unit,
    private val index: Int,
    private val showGraphInfoOnTap: Boolean,
    private val isOutOfBounds: () -> Unit,
    private val modifier: ConfigValues2
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match
        // AllowNotificationsScreen's parameter list; reordering either side silently swaps
        // same-typed values such as the Booleans.
        AllowNotificationsScreen(
            navController,
            model,
            showGraph,
            tile,
            isFeaturedMessage,
            emptyResourceText,
            sendTypedSymbols,
            index,
            showGraphInfoOnTap,
            isOutOfBounds,
            modifier
        )
    }
}
