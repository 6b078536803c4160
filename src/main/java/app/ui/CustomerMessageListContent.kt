/*
 * Builds the rows of a lazy list of customer messages. On each invocation it reads the current
 * message state, sizes the list to that state's messages and renders every row with
 * MessageListItem, which shares the callbacks, view model and dismiss action.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

@MarkerAnnotation
class CustomerMessageListContent(private val listState: State<MessageState>, private val callbacks: ConfigValues2, private val viewModel: CustomerMessageViewModel, private val onDismiss: () -> Unit) : (LazyListScope) -> Unit {

    fun buildItems(scope: LazyListScope) {
        // Messages are read once per call, so the item count, the item mapper and the row renderer
        // all use the same list.
        val state = CustomerMessageScreens.stateOf(listState)
        val messages = state.messages
        val size = messages.size
        val identifierGenerator = NullInvokeLambda
        val item = IndexedListItemMapper(identifierGenerator, messages)
        // No item keys; each row is rendered by MessageListItem.
        scope.items(
            size,
            null,
            item,
            composableLambdaInstance(-632812321, true, MessageListItem(messages, callbacks, viewModel, onDismiss))
                    as @Composable LazyItemScope.(Int) -> Unit
        )
    }

    override fun invoke(scope: LazyListScope) {
        buildItems(scope)
    }
}
