package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

suspend fun deleteMessage(
    viewModel: CustomerMessageViewModel,
    _uiState: MutableStateFlow<MessageState>,
    messageId: String,
) {
    // A missing messaging service counts as a successful delete
    if (viewModel.messagingService?.deleteMessage(messageId) == null) {
        val filtered = _uiState.value.messages.filter { it.messageId != messageId }.toMutableList()
        val newUnreadCount = filtered.count { !it.isRead }
        _uiState.update {
            it.copy(
                messages = filtered,
                badge = newUnreadCount,
            )
        }
    }
}
