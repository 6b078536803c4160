/*
 * Runs in a coroutine. It logs navigation for the view and controller, posts the event with s,
 * then navigates up.
 */
package app.ui

import android.view.View
import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessageEvent
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageViewModel

class SendCustomerMessageAction(
  private val message: CustomerMessageViewModel,
  private val view: View,
  private val controller: NavController,
  private val s: String,
  private val event: CustomerMessageEvent
) : suspend () -> Unit {
  override suspend fun invoke() {
    message.logNavId(view, controller)
    // When messagingService is null the post is skipped, but onNavigateUp still runs.
    message.messagingService?.postMessageEvent(s, event)
    message.onNavigateUp()
  }
}
