/*
 * Backs a customer-message screen. It holds a MessageState flow and a separate unread-count flow,
 * and turns UI events (display, snooze, complete, delete, close) into calls on an injected
 * messaging service plus event-log entries. Most public methods launch a coroutine in
 * viewModelScope and return at once, so their effects land after the caller has moved on. Both
 * injected services may be null; then service calls and logging do nothing, but callbacks still
 * run.
 */
package com.fendaria.appco.dexmessagingui.customermessaging.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.CoroutineContextProvider
import app.ui.FetchCustomerMessagesLambda
import app.ui.MarkMessageReadCoroutine2
import app.ui.MarkerAnnotation
import app.ui.MessageState
import app.ui.deleteMessage

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@MarkerAnnotation
class CustomerMessageViewModel : ViewModel() {

    /**
     * Internal rather than private so that helpers in this module can update the state directly,
     * such as the top-level deleteMessage, which receives it as an argument.
     */
    internal val _uiState: MutableStateFlow<MessageState> =
        MutableStateFlow(MessageState())
    val uiState: StateFlow<MessageState> = _uiState.asStateFlow()

    /**
     * Kept apart from MessageState.badge: only processUnreadMessageCount writes this flow, while
     * updateMessage changes badge instead.
     */
    private val _unreadMessageCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val unreadMessageCount: StateFlow<Int> = _unreadMessageCount.asStateFlow()

    /** Injected messaging service. Null when no [IMessagingService] could be injected. */
    val messagingService: IMessagingService? = try {
        // Every use of this service below goes through ?., so a failed lookup turns load, snooze,
        // complete and snooze checks into no-ops rather than crashes.
        InjectedValues.get(IMessagingService::class)
    } catch (_: Exception) {
        null
    }

    /**
     * Same fallback as the messaging service: after a failed lookup, logEvent records nothing.
     */
    val eventLogger: IEventLogger? = try {
        InjectedValues.get(IEventLogger::class)
    } catch (e: Exception) {
        "$e"
        null
    }

    /**
     * Builds the payload shared by the display, snooze, button and close events; the id entry is
     * null when message is null.
     */
    fun getCustomerMessageScreenLogInfo(
        fromProfile: Boolean,
        message: CustomerMessage?
    ): Map<String, String?> {
        val source = if (fromProfile) "" else ""
        return mapOf("" to source, "" to "", "" to message?.messageId)
    }

    /**
     * The caller never waits for the logging result and never learns of it.
     */
    fun logEvent(
        category: String,
        name: String,
        body: Map<String, Any?>
    ) {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            eventLogger?.logEvent(EventLog(category, name, body))
        }
    }

    fun getLocalCustomerMessages() {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            // With no service or no result value, orEmpty gives an empty list, so the screen shows
            // no messages and the unread count becomes 0.
            val messages = messagingService?.getLocalCustomerMessages()?.resultValue.orEmpty()
            _uiState.update { it.copy(messages = messages) }
            // Called after the update so that the count it launches reads the new list.
            processUnreadMessageCount()
        }
    }

    /**
     * Marks a message as read.
     */
    fun markMessageAsRead(message: CustomerMessage?) {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            // The read logic lives in MarkMessageReadCoroutine2, which is given this view model;
            // this method only adds the coroutine launch.
            MarkMessageReadCoroutine2(message, this@CustomerMessageViewModel).markMessageRead()
        }
    }

    /**
     * Deletes a message.
     */
    fun deleteMessage(messageId: String) {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            // With three arguments this call resolves to the imported top-level deleteMessage, not
            // this one-argument member, so it does not recurse.
            deleteMessage(this@CustomerMessageViewModel, _uiState, messageId)
        }
    }

    /**
     * Replaces the message with the same id in the UI state, selects it and recounts unread messages.
     */
    fun updateMessage(message: CustomerMessage) {
        // Entries are matched by messageId; if none matches, the list stays unchanged but the
        // message still becomes the selected one.
        val updatedMessages = _uiState.value.messages.map {
            if (it.messageId == message.messageId) message else it
        }
        _uiState.update { state ->
            state.copy(
                message = message,
                messages = updatedMessages.toMutableList(),
                badge = updatedMessages.count { !it.isRead }
            )
        }
    }

    /**
     * Track when user displays a message.
     */
    fun messageDisplayed(
        customerMessage: CustomerMessage,
        openedFromProfile: Boolean
    ) {
        // logEvent and markMessageAsRead each launch their own coroutine, so this one only
        // schedules them and their completion order is not fixed.
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            logEvent("", "", getCustomerMessageScreenLogInfo(openedFromProfile, customerMessage))
            markMessageAsRead(customerMessage)
        }
    }

    /**
     * Fetches a customer message on the IO dispatcher.
     */
    fun getCustomerMessage(
        primaryActionLabel: String,
        secondaryActionLabel: String,
        transactionId: String
    ) {
        // Unlike the other methods this runs on Dispatchers.IO, and the
        // FetchCustomerMessagesLambda object itself serves as the coroutine block.
        viewModelScope.launch(
            Dispatchers.IO,
            block = FetchCustomerMessagesLambda(this, primaryActionLabel, secondaryActionLabel, transactionId)
        )
    }

    fun processUnreadMessageCount() {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            // Five messages with two read give 3; the list is read when the coroutine runs, not
            // when the method is called.
            _unreadMessageCount.value = _uiState.value.messages.count { !it.isRead }
        }
    }

    fun setPlaceholderRes(placeholderRes: Int) {
        _uiState.update { it.copy(iconRes = placeholderRes) }
    }

    fun setUseMarkdown(useMarkdown: Boolean) {
        _uiState.update { it.copy(visible = useMarkdown) }
    }

    /**
     * Snoozes the given message.
     */
    fun snoozeButtonClicked(
        openedFromProfile : Boolean,
        customerMessage: CustomerMessage,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            // onSuccess below runs even when no service is injected and nothing was snoozed.
            messagingService?.snoozeMessage(customerMessage.messageId)
            logEvent("", "", getCustomerMessageScreenLogInfo(openedFromProfile, customerMessage))
            onSuccess()
        }
    }

    /**
     * Handles a click on the primary or secondary action button of the message.
     */
    fun primaryButtonClicked(
        openedFromProfile : Boolean,
        primaryButton : Boolean,
        customerMessage: CustomerMessage,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            // Only the primary button completes the message; the secondary button is just logged
            // before onSuccess.
            if (primaryButton) {
                messagingService?.completeMessage(customerMessage.messageId)
            }
            logEvent("", "", getCustomerMessageScreenLogInfo(openedFromProfile, customerMessage))
            onSuccess()
        }
    }

    fun setSelectedMessage(message: CustomerMessage?) {
        _uiState.update { it.copy(message = message) }
    }

    /**
     * Not launched itself: the logs and the delete each start their own coroutine, so onSuccess
     * fires before the deletion has necessarily finished.
     */
    fun confirmDeleteButtonClicked(
        openedFromProfile : Boolean,
        customerMessage: CustomerMessage,
        onSuccess: () -> Unit
    )  {
        val source = if (openedFromProfile) "" else ""
        logEvent("", "", mapOf("" to "", "" to source, "" to customerMessage.messageId))
        logEvent("", "", getCustomerMessageScreenLogInfo(openedFromProfile, customerMessage))
        deleteMessage(customerMessage.messageId)
        onSuccess()
    }

    fun deleteButtonClicked(
        openedFromProfile : Boolean,
        customerMessage: CustomerMessage,
        onSuccess: () -> Unit
    ) {
        val source = if (openedFromProfile) "" else ""
        // Only logs and calls back; no state or service change happens here.
        logEvent("", "", mapOf("" to "", "" to source, "" to customerMessage.messageId))
        onSuccess()
    }

    fun cancelDeleteButtonClicked(
        openedFromProfile : Boolean,
        customerMessage: CustomerMessage,
        onSuccess: () -> Unit
    ) {
        val source = if (openedFromProfile) "" else ""
        logEvent("", "", mapOf("" to "", "" to source, "" to customerMessage.messageId))
        onSuccess()
    }

    // asks the messaging service whether the selected message may be snoozed
    fun isSnoozeAllowed(): Boolean {
        // Returns false when nothing is selected, no service is injected, or the service gives
        // null.
        val message = _uiState.value.message
        if (message != null) {
            val allowed = messagingService?.isSnoozeAllowed(message)
            if (allowed != null) {
                return allowed
            }
        }
        return false
    }

    fun closeButtonClicked(
        openedFromProfile : Boolean,
        snoozeable: Boolean,
        customerMessage: CustomerMessage,
        onSuccess: () -> Unit
    )  {
        viewModelScope.launch(CoroutineContextProvider.getDefaultContext()) {
            // Closing snoozes only when snoozeable is true; otherwise the close is only logged.
            if (snoozeable) {
                messagingService?.snoozeMessage(customerMessage.messageId)
            }
            logEvent("", "", getCustomerMessageScreenLogInfo(openedFromProfile, customerMessage))
            onSuccess()
        }
    }

    companion object {
        const val TAG = ""
    }
}
