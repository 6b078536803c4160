/*
 * Exposes the data holder's current customer message as LiveData and hands each user action
 * (acknowledge, custom action, snooze) to an action run through launchCoroutine, along with the
 * view, navigation controller and root route. The sensor mismatch checker is told the message
 * screen is active at construction and inactive on navigate-up and on clear. Snooze permission is
 * asked of a messaging service fetched from the injection registry on every access. When the
 * message or the service is missing, it logs an error and answers false.
 */
package com.fendaria.phoenix.ui.screens.messaging

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.ui.DecodeKeySource
import app.ui.DispatchKeySource
import app.ui.DualKeyStringDecoder
import app.ui.KeyedStringDecoder
import app.ui.MarkMessageDisplayedLambda
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.SendCustomerMessageAction
import app.ui.SnoozeMessageAction
import app.ui.StringDecoder
import app.ui.StringKeySource
import app.ui.completeMessageAction
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessageEvent
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.fendaria.phoenix.ui.screens.messaging.customerMessageDataHolder.CustomerMessageDataHolder

/**
 * View model class responsible for handling customer message operations and
 * holding the customer message data from the data holder.
 */
@MarkerAnnotation
class CustomerMessageViewModel(
    dataHolder: CustomerMessageDataHolder,
    val bulkDataEventManager: IBulkDataEventManager,
    private val sensorMismatchChecker: SensorMismatchChecker,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", (DecodeKeySource.key() xor 0xffff9321.toInt()).toShort())
    }

    /**
     * Shares the holder's LiveData instance directly, so readers of value see whatever the holder
     * last posted, possibly null.
     */
    val messageLiveData: LiveData<CustomerMessage> = dataHolder.customerMessageData

    init {
        sensorMismatchChecker.setCustomerMessageScreenActive(true)
    }

    fun onNavigateUp() {
        navigateUp()
        // onCleared repeats this, so the flag is also reset when the view model is cleared without
        // an explicit navigate-up.
        sensorMismatchChecker.setCustomerMessageScreenActive(false)
    }

    fun acknowledgeMessage(
        view: View,
        navController: NavController,
        rootRoute: String
    ) {
        launchCoroutine {
            completeMessageAction(this, view, navController, rootRoute)
        }
    }

    fun actionClicked(
        view: View,
        navController: NavController,
        rootRoute: String,
        event: CustomerMessageEvent
    ) {
        launchCoroutine(
            SendCustomerMessageAction(this, view, navController, rootRoute, event)
        )
    }

    @VisibleForTesting
    internal val messagingService: IMessagingService?
        get() = InjectedValues.getValueOrNull(IMessagingService::class)

    fun isSnoozeAllowed(): Boolean {
        // Falls through to the error branch when the message is null or the service is absent. A
        // service that returns false is passed straight back without logging.
        return messageLiveData.value?.let {
            messagingService?.isSnoozeAllowed(it)
        } ?: kotlin.run {
            bulkDataEventManager.addErrorLog(
                KeyedStringDecoder.decode("", (DispatchKeySource.key() xor 0x491e).toShort()),
                DualKeyStringDecoder.decode(
                    "",
                    (StringKeySource.key() xor 0x2031).toShort(),
                    (StringKeySource.key() xor 0x69e6).toShort()
                )
            )
            false
        }
    }

    fun messageDisplayed() {
        messageLiveData.value?.let {
            // A null snooze count is logged as 0.
            bulkDataLogger.logCEPMessageEvent(it.campaignId, it.snoozeCount ?: 0)
            // Runs only when a message is present; with no message, nothing is logged or marked.
            launchCoroutine(
                MarkMessageDisplayedLambda(this, it)
            )
        }
    }

    override fun onCleared() {
        // Placed before super.onCleared() so the flag is reset while this object is still fully
        // usable.
        sensorMismatchChecker.setCustomerMessageScreenActive(false)
        super.onCleared()
    }

    fun snoozeMessage(
        view: View,
        navController: NavController,
        rootRoute: String
    ) {
        launchCoroutine(
            SnoozeMessageAction(this, view, navController, rootRoute)
        )
    }

}
