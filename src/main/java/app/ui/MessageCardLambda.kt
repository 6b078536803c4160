/*
 * Wraps a CardDialogs.MessageCard call in a composable lambda, forwarding the stored message,
 * modifier and dismiss callback each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MessageCardLambda(private val message: ParamRecord,
                        private val modifier: Modifier,
                        private val onClickDismiss: () -> Unit,
                        private val changed: Int,
                        private val defaults: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CardDialogs.MessageCard(message = message, modifier = modifier, onClickDismiss = onClickDismiss)
    }
}
