package com.fendaria.appco.dexmessagingui.customermessaging.viewmodels

import app.ui.CoroutineContextProvider
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceError
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customer messages: the unread count of the stored messages; showing an unread message marks it read and
 * completed; the primary button completes a message, closing a snoozeable one snoozes it; a confirmed delete drops the
 * message and recounts the unread ones unless the service fails to delete it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerMessageViewModelTest {

    /** The injected values (the core publishes its services there); the view model reads them when it is made. */
    @Suppress("UNCHECKED_CAST")
    private val injected = InjectedValues::class.java.getDeclaredField("values").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
    private val keys = listOf(IMessagingService::class.java.simpleName, IEventLogger::class.java.simpleName)
    private lateinit var before: List<Any?>
    private val originalContext = CoroutineContextProvider.contextProvider

    private val calls = mutableListOf<String>()
    private var deleteError: MessagingServiceError? = null

    private fun message(id: String, read: Boolean) = CustomerMessage(id, "campaign", "en", read, false, "title", null, null, null, "text",
        null, null, null, null, null, CalculatedTime(0L, false), if (read) CalculatedTime(0L, false) else null)

    private val messages = listOf(message("a", read = false), message("b", read = true), message("c", read = false))

    @Before
    fun injectTheMessagingService() {
        before = keys.map { injected[it] }
        injected[keys[0]] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMessagingService::class.java)) { _, method, args ->
            when (method.name) {
                "getLocalCustomerMessages" -> Result.Success(messages)
                "setMessageRead", "completeMessage", "snoozeMessage" -> { calls.add("${method.name} ${args[0]}"); null }
                "deleteMessage" -> { calls.add("deleteMessage ${args[0]}"); deleteError }
                else -> throw UnsupportedOperationException(method.name)
            }
        }
        injected[keys[1]] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IEventLogger::class.java)) { _, _, _ -> Unit }
        CoroutineContextProvider.contextProvider = { _ -> Dispatchers.Unconfined }
    }

    @After
    fun restore() {
        keys.zip(before).forEach { (key, value) -> if (value == null) injected.remove(key) else injected[key] = value }
        CoroutineContextProvider.contextProvider = originalContext
    }

    private fun loaded() = CustomerMessageViewModel().apply { getLocalCustomerMessages() }

    @Test
    fun theUnreadCountDropsWhenAnUnreadMessageIsShownAndOnlyThenIsItMarkedRead() {
        val model = loaded()
        assertEquals(2, model.unreadMessageCount.value)

        model.messageDisplayed(messages[0], openedFromProfile = false)
        assertEquals(listOf("setMessageRead a"), calls)
        val shown = model.uiState.value.message!!
        assertEquals("a" to true, shown.messageId to shown.isRead)
        assertNotNull(shown.completedAt)
        assertEquals(1, model.uiState.value.badge)

        model.messageDisplayed(messages[1], openedFromProfile = true)
        assertEquals(listOf("setMessageRead a"), calls)
    }

    @Test
    fun thePrimaryButtonCompletesAndClosingASnoozeableMessageSnoozesIt() {
        val model = loaded()
        var done = 0
        model.primaryButtonClicked(false, primaryButton = true, customerMessage = messages[0]) { done++ }
        model.primaryButtonClicked(false, primaryButton = false, customerMessage = messages[0]) { done++ }
        model.closeButtonClicked(false, snoozeable = true, customerMessage = messages[2]) { done++ }
        model.closeButtonClicked(false, snoozeable = false, customerMessage = messages[2]) { done++ }
        assertEquals(listOf("completeMessage a", "snoozeMessage c"), calls)
        assertEquals(4, done)
    }

    @Test
    fun aDeletedMessageLeavesTheListAndTheUnreadCountUnlessTheServiceFails() {
        val model = loaded()
        deleteError = MessagingServiceError.InvalidCustomerMessageEventError
        model.confirmDeleteButtonClicked(false, messages[0]) { }
        assertEquals(listOf("a", "b", "c"), model.uiState.value.messages.map { it.messageId })

        deleteError = null
        var done = 0
        model.confirmDeleteButtonClicked(false, messages[0]) { done++ }
        assertEquals(listOf("deleteMessage a", "deleteMessage a"), calls)
        assertEquals(listOf("b", "c"), model.uiState.value.messages.map { it.messageId })
        assertEquals(1, model.uiState.value.badge)
        assertEquals(1, done)
    }
}
