/*
 * Connects the transmitter state, Bluetooth permission, Bluetooth state and two
 * transmitter-service flows to event logging by launching one coroutine per flow in the caller's
 * scope. Each coroutine hands every emission to a collector object built around the event logger.
 * Only the pairing-state collector also gets the shared previous-state holder, the preferences,
 * the developer logger and the service. Cancelling the scope stops all five collections.
 */
package com.fendaria.coresdk.g6txkit.eventloggerhelper

import android.content.SharedPreferences
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BleStateMonitor
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g6txkit.txservice.TxService
import com.fendaria.sdkutils.reflect.PairingStateCollector
import com.fendaria.sdkutils.reflect.BleStateEventCollector
import com.fendaria.sdkutils.reflect.TransmitterRecordCollector
import com.fendaria.sdkutils.reflect.BluetoothPermissionCollector
import com.fendaria.sdkutils.reflect.TxEventLogCollector2
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Only launches coroutines and returns at once, so nothing is collected until the scope dispatches
 * them; calling it twice starts a second, duplicate collector on every flow.
 */
internal fun initializeEventLogger(
    eventLogger: IEventLogger,
    txStateManager: ITxStateManager,
    txService: TxService,
    blePermissionMonitor: BlePermissionMonitor,
    bleStateMonitor: BleStateMonitor,
    coroutineScope: CoroutineScope,
    developerLogger: IDeveloperLogger,
    txStaticInfoPrefs: SharedPreferences
) {
    // Shared holder so the collector can remember the last seen state between emissions
    val previousTxState = Ref.ObjectRef<TxState?>()
    // Collected on the main dispatcher, unlike the permission and Bluetooth-state flows below,
    // which use IO; the Ref holder has no synchronization of its own.
    coroutineScope.launch(context = Dispatchers.Main + CoroutineContextName("")) {
        txStateManager.txStatePublisher.collect(
            PairingStateCollector(
                stateRef = previousTxState,
                preferences = txStaticInfoPrefs,
                eventLogger = eventLogger,
                developerLogger = developerLogger,
                serviceTx = txService
            )
        )
    }
    // Runs on IO, independent of the other collections, so a failure here does not stop the
    // main-thread ones unless the scope cancels its siblings.
    coroutineScope.launch(context = Dispatchers.IO + CoroutineContextName("")) {
        blePermissionMonitor.permissionGranted.collect(
            BluetoothPermissionCollector(
                eventLogger = eventLogger
            )
        )
    }
    coroutineScope.launch(context = Dispatchers.IO + CoroutineContextName("")) {
        bleStateMonitor.bleStatePublisher.collect(
            BleStateEventCollector<BleState>(
                logger = eventLogger
            )
        )
    }
    // Both transmitter-service flows are collected on the main dispatcher.
    coroutineScope.launch(context = Dispatchers.Main + CoroutineContextName("")) {
        txService.latestTxCommRecordFlow.collect(
            TransmitterRecordCollector<TxCommRecord>(
                logger = eventLogger
            )
        )
    }
    coroutineScope.launch(context = Dispatchers.Main + CoroutineContextName("")) {
        txService.disconnectResult.collect(
            TxEventLogCollector2<TxEventLogInfo>(
                logger = eventLogger
            )
        )
    }
}

/**
 * Public top-level constant, visible outside the module, unlike the internal initializer above.
 */
const val PREFS_KEY_TX_ID = ""
