/*
 * Receives Wearable Data Layer changes in a listener service and forwards their payloads into the
 * SDK. onDataChanged freezes each changed item and launches one coroutine per item on a shared IO
 * scope. In that coroutine, processDataItem reads a byte array stored under the item's URI string,
 * decodes it as UTF-8 and hands it to the injected watch communication object. The handle methods
 * read byte arrays under fixed context keys and pass them to syncing services obtained lazily from
 * G7Core. Every handler catches its own exceptions and only logs them, and receipt is reported to
 * an injected event logger when one is present.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logCommunicationMessageReceived
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.google.android.gms.wearable.ChannelClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.text.Charsets

internal class WatchDataListener : WearableListenerService() {

    /**
     * Keys under which payloads are stored in a data map; the handlers read byte arrays with these
     * keys and report the same key to the event logger as the message name.
     */
    companion object {
        const val uomContextKey = ""
        const val systemStateContextKey = ""
        const val settingsContextKey = ""
        const val keyValueContextKey = ""
        const val initDataRequestContextKey = ""
        const val authStatusContextKey = ""
        const val phoneDataContextKey = ""
        const val watchDataContextKey = ""

        // bodies of the service's lazy properties (the dispatch lambdas call them)
        internal fun lambda0() = G7Core.getG7Core().cgmOrchestrator.settingsSyncingService

        internal fun lambda1() = G7Core.getG7Core().recordSyncingService

        internal fun lambda2() = G7Core.getG7Core().cgmOrchestrator.systemStateSyncingService
    }

    internal val tag = ""
    /**
     * SupervisorJob keeps one failed item job from cancelling the scope, so later launches from
     * onDataChanged still run; Dispatchers.IO moves the work off the callback thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Resolved from G7Core on first read and then cached by lazy, so a null seen on that first
     * read stays null for the service's lifetime; key-value, settings and UOM payloads all go to
     * this one service.
     */
    internal val settingsSyncingService by lazy {
        lambda0()
    }
    internal val recordSyncingService by lazy {
        lambda1()
    }
    /**
     * Only handleSystemStateData routes data to this service.
     */
    internal val systemStateSyncingService by lazy {
        lambda2()
    }
    /**
     * Has no backing field, so the injected logger is looked up again on every read and one
     * registered after the service starts is still picked up.
     */
    internal val eventLogger: IEventLogger? get() = InjectedValues.getValueOrNull(IEventLogger::class)
    private val watchCommunication: IWatchCommunication?
        get() = InjectedValues.getValueOrNull(IWatchCommunication::class)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun getLocalNodeId(): String? {
        return try {
            Wearable.getNodeClient(this).getLocalNode().await().id
        } catch (e: Exception) {
            DeveloperLogger.e(tag, "" + e.message)
            null
        }
    }

    /**
     * Reads the key-value payload and forwards the raw bytes to the settings syncing service; a
     * missing payload is only logged. Both catch branches only log, so nothing thrown by parsing
     * or the service reaches the caller.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun handleKeyValueData(dataItem: DataItem) {
        try {
            DeveloperLogger.d(tag, "")
            val dataMapItem = DataMapItem.fromDataItem(dataItem)
            val data = dataMapItem.dataMap.getByteArray(keyValueContextKey)
            if (data != null) {
                DeveloperLogger.i(tag, "" + data.size + "")
                eventLogger?.let {
                    it.logCommunicationMessageReceived(keyValueContextKey)
                }
                // The fallback log runs whenever the left side yields null, which includes the
                // case where the lazy service resolved to null.
                settingsSyncingService?.onDataChanged(data, "")
                    ?: DeveloperLogger.i(tag, "")
            } else {
                DeveloperLogger.i(tag, "")
            }
        } catch (e: IllegalStateException) {
            DeveloperLogger.e(tag, "" + e.message)
        } catch (e: Exception) {
            DeveloperLogger.e(tag, "" + e.message)
        }
    }

    /**
     * Same flow as handleKeyValueData for the payload under settingsContextKey, reporting that key
     * as the message name.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun handleSettingsData(dataItem: DataItem, isWatch: Boolean) {
        try {
            DeveloperLogger.d(tag, "")
            val do1 = DataMapItem.fromDataItem(dataItem)
            val data = do1.dataMap.getByteArray(settingsContextKey)
            if (data != null) {
                DeveloperLogger.i(tag, "" + data.size + "")
                eventLogger?.let {
                    it.logCommunicationMessageReceived(settingsContextKey
                    )
                }
                settingsSyncingService?.onDataChanged(data, "")
                    ?: DeveloperLogger.i(tag, "")
            } else {
                DeveloperLogger.i(tag, "")
            }
        } catch (e: IllegalStateException) {
            DeveloperLogger.e(tag, "" + e.message)
        } catch (e: Exception) {
            DeveloperLogger.e(tag, "" + e.message)
        }
    }

    /**
     * Same flow for the system-state payload, which goes to the system-state syncing service
     * rather than the settings one.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun handleSystemStateData(dataItem: DataItem, isWatch: Boolean) {
        try {
            DeveloperLogger.d(tag, "")
            val do1 = DataMapItem.fromDataItem(dataItem)
            val data = do1.dataMap.getByteArray(systemStateContextKey)
            if (data != null) {
                DeveloperLogger.i(tag, "" + data.size + "")
                eventLogger?.let {
                    it.logCommunicationMessageReceived(systemStateContextKey
                    )
                }
                systemStateSyncingService?.onDataChanged(data, "")
                    ?: DeveloperLogger.i(tag, "")
            } else {
                DeveloperLogger.i(tag, "")
            }
        } catch (e: IllegalStateException) {
            DeveloperLogger.e(tag, "" + e.message)
        } catch (e: Exception) {
            DeveloperLogger.e(tag, "" + e.message)
        }
    }

    /**
     * Same flow for the payload under uomContextKey, which also goes to the settings syncing
     * service.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun handleUOMData(dataItem: DataItem, isWatch: Boolean) {
        try {
            DeveloperLogger.d(tag, "")
            val do1 = DataMapItem.fromDataItem(dataItem)
            val data = do1.dataMap.getByteArray(uomContextKey)
            if (data != null) {
                DeveloperLogger.i(tag, "" + data.size + "")
                eventLogger?.let {
                    it.logCommunicationMessageReceived(uomContextKey
                    )
                }
                settingsSyncingService?.onDataChanged(data, "")
                    ?: DeveloperLogger.i(tag, "")
            } else {
                DeveloperLogger.i(tag, "")
            }
        } catch (e: IllegalStateException) {
            DeveloperLogger.e(tag, "" + e.message)
        } catch (e: Exception) {
            DeveloperLogger.e(tag, "" + e.message)
        }
    }

    /**
     * Unlike the handle methods, the key comes from the caller, and the bytes are decoded as UTF-8
     * text before being emitted.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun processDataItem(dataItem: DataItem, key: String, isWatch: Boolean) {
        try {
            val dataMapItem = DataMapItem.fromDataItem(dataItem)
            // A missing entry yields null before decoding, so the item is logged and skipped
            // without emitting anything or reporting receipt.
            val data = dataMapItem.dataMap.getByteArray(key)?.let { String(it, Charsets.UTF_8) }
            if (data != null) {
                DeveloperLogger.d(tag, "" + data)
            } else {
                DeveloperLogger.i(tag, "")
                return
            }

            // Nothing is emitted when no watch communication object is injected or the key matches
            // neither branch, but receipt is still reported below.
            if (key == "") {
                watchCommunication?.emitPhoneData(data)
            } else if (key == "") {
                watchCommunication?.emitWatchData(data)
            }

            // Without an injected event logger the message is only written to the developer log
            eventLogger?.let { it.logCommunicationMessageReceived(key) }
                ?: DeveloperLogger.i(tag, "")
        } catch (e: Exception) {
            // Catches everything, so a failure in one item's job never propagates to the scope.
            DeveloperLogger.e(tag, "" + e.message)
        }
    }

    /**
     * Logs each opened channel; only a channel whose path matches the branch below starts a job on
     * the shared scope.
     */
    override fun onChannelOpened(channel: ChannelClient.Channel) {
        DeveloperLogger.d(tag, "" + channel)

        when (channel.path) {
            "" -> {
                scope.launch(CoroutineContextName(tag + "")) {

                }
            }
        }

    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        // Checked once per buffer and passed unchanged to every item's job.
        val isWear = WearableHelper.isWearOS()
        super.onDataChanged(dataEvents)

        for (event in dataEvents) {
            // freeze copies the item out of the buffer, which is released once this callback
            // returns, so the launched job can still read it later.
            val data = event.dataItem.freeze()
            val uri = data.uri

            // One job per event: a buffer of 3 events starts 3 jobs on the IO dispatcher, which
            // may run concurrently and finish in any order.
            scope.launch(CoroutineContextName(tag + "")) {
                // The item's URI string doubles as the data map key, so a payload is found only
                // when it was stored under a key equal to its own item URI.
                processDataItem(data, uri.toString(), isWear)
            }
        }
    }


}
