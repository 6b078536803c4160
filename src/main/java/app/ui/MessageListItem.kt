/*
 * Renders one row of a lazy list of customer messages. It looks up the message by index, turns its
 * HTML text into plain text and shows it as a card whose tap goes through
 * CustomerMessageClickAction.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

/**
 * List item that shows the message at the given index as a card; messages without a
 * delivery time are skipped.
 */
class MessageListItem(
    private val messages: List<CustomerMessage>,
    private val config: ConfigValues,
    private val viewModel: CustomerMessageViewModel,
    private val onClick: () -> Unit
) {
    @Suppress("UnusedPrivateMember")
    @Composable
    operator fun invoke(lazyScope: LazyItemScope, index: Int) {
        // The index is not range-checked here, so it must fall within messages or the list access
        // throws.
        val item = messages[index]
        val deliveryTime = item.deliveryTime
        if (deliveryTime != null) {
            val text = item.messageText
            // The legacy-mode HTML parse gives styled text, and toString keeps only its
            // characters, so the card subtitle carries no markup.
            val message = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            CustomerMessageScreens.MessageCard(
                title = item.title,
                subtitle = message,
                epochTime = deliveryTime.epochTime,
                isRead = item.isRead,
                onTapAction = CustomerMessageClickAction(item, viewModel, onClick),
                configValues = config
            )
        }
    }
}
