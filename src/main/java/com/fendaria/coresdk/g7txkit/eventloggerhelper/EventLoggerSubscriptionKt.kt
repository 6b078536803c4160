/*
 * Wires transmitter, Bluetooth permission and Bluetooth state flows into event logging, and logs
 * transmitter static info and accepted user command results. initializeEventLogger starts one
 * coroutine per flow on the given scope and dispatcher, handing each flow to a collector that
 * holds the event logger. logTxStaticInfo throttles static info logging by keeping its last log
 * time in the key-value store under TX_STATIC_INFO_KEY. logCommandResult reads the transmitter
 * record's current sensor reading and command responses and passes them to the event logger.
 */
package com.fendaria.coresdk.g7txkit.eventloggerhelper

import android.content.SharedPreferences

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandResult
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g7txkit.txservice.TxService
import com.fendaria.coresdk.g7txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.sdkutils.reflect.BleStateEventCollector
import com.fendaria.sdkutils.reflect.BluetoothPermissionCollector
import com.fendaria.sdkutils.reflect.TxStateCollector2
import com.fendaria.sdkutils.reflect.TxEventLogCollector

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

/**
 * Key under which logTxStaticInfo stores the epoch time of its last static info log, as a decimal
 * string.
 */
const val TX_STATIC_INFO_KEY = ""

const val PREFS_KEY_TX_ID = ""

internal fun initializeEventLogger(
    eventLogger: IEventLogger,
    txStateManager: ITxStateManager,
    txService: TxService,
    blePermissionMonitor: BlePermissionMonitor,
    bleStateMonitor: BleStateMonitor,
    coroutineScope: CoroutineScope,
    developerLogger: IDeveloperLogger,
    txStaticInfoPrefs: SharedPreferences,
    keyValueDAOWrapper: KeyValueDAOWrapper,
    timeProvider: ITimeProvider,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // Shared with the tx state collector across emissions
    val txState = Ref.ObjectRef<TxState>()
    // Each coroutine's context name is this prefix joined to its own suffix.
    val contextNamePrefix = ""

    // Each flow is collected in its own launch because collect suspends until its flow ends. Four
    // launches let all four flows be collected at once instead of one after another.
    coroutineScope.launch (dispatcher + CoroutineContextName(contextNamePrefix + "")){
        txStateManager.txStatePublisher.collect(
            TxStateCollector2(txService, eventLogger, txState, txStaticInfoPrefs, keyValueDAOWrapper, timeProvider, developerLogger)
        )
    }

    coroutineScope.launch (dispatcher + CoroutineContextName(contextNamePrefix + "")) {
        blePermissionMonitor.permissionGranted.collect(
            BluetoothPermissionCollector(eventLogger)
        )
    }

    coroutineScope.launch (dispatcher + CoroutineContextName(contextNamePrefix + "")) {
        bleStateMonitor.bleStatePublisher.collect(
            BleStateEventCollector<BleState>(eventLogger)
        )
    }

    coroutineScope.launch (dispatcher + CoroutineContextName(contextNamePrefix + "")) {
        txService.disconnectResult.collect(
            TxEventLogCollector<TxEventLogInfo>(eventLogger)
        )
    }
}

// Static info is logged while pairing or when the last log is at least a day old
internal suspend fun logTxStaticInfo(
    keyValueDAOWrapper: KeyValueDAOWrapper,
    timeProvider: ITimeProvider,
    txService: TxService,
    iTransmitter: TxServiceRecord?,
    txState: TxState,
    transmitterEventLogger: IEventLogger,
    dLogger: IDeveloperLogger,
    txStaticInfo: G7StaticInfo
){
    // A missing entry counts as 0, so the first call passes the one-day test. A stored value that
    // is not a number makes toLong throw.
    val lastUpdateTime = keyValueDAOWrapper.getValue(TX_STATIC_INFO_KEY)?.toLong() ?: 0L

    // The warning runs when the pairing start time is null. It also runs when the record is null,
    // because the inner let then yields null, and so does the outer one.
    txService.getPairingStartTime()?.let {
        iTransmitter?.let { record ->
            if (txState is TxState.Pairing || (timeProvider.getCurrentTime().epochTime - lastUpdateTime) >= TimeUnit.DAYS.toMillis(1)) {
                transmitterEventLogger.logTransmitterStaticInfo(
                    txStaticInfo,
                    record
                )

                /**
                 * The stored time is read after logging, so it can be slightly later than the time
                 * used in the check. The next one-day window starts from this stored value.
                 */
                keyValueDAOWrapper.insert(
                    KeyValue(
                        TX_STATIC_INFO_KEY,
                        timeProvider.getCurrentTime().epochTime.toString()
                    )
                )
            }
        }
    } ?: dLogger.w("", "")
}

internal fun logCommandResult(
    transmitterEventLogger: IEventLogger,
    userCommandResult: UserCommandResult,
    transmitter: TxServiceRecord
){
    val sensorReading = transmitter.currentSensorReading()
    val algorithmState = sensorReading?.g7AlgorithmState
    // This value is the secondary state's name only for a manually stopped algorithm. Any other
    // state, or a missing reading, gives the empty value.
    val algorithmStateApiValue =
        if (algorithmState is G7AlgorithmState.ManuallyStopped) {
            algorithmState.secondary.name
        } else {
            ""
        }

    // Rejected commands log nothing. Among accepted ones, only Calibrate and Stop are logged.
    if (userCommandResult.accepted) {
        when (userCommandResult.type) {
            UserCommandType.Calibrate -> {
                transmitterEventLogger.logCalibrateCommand(transmitter.calibrationCommandResponse)
            }
            UserCommandType.Stop -> {
                // Only stop commands that have a response are logged
                transmitter.stopCommandResponse?.let {
                    // The stop log pairs the command response with the communication end time, the
                    // received transmitter time and the stop reason worked out above.
                    transmitterEventLogger.logTransmitterStopCommand(
                        it,
                        transmitter.communicationEndTime.epochTime,
                        transmitter.txTimeOffsetInfo?.txTimeReceived?.epochTime!!,
                        algorithmStateApiValue
                    )
                }
            }
            else -> {
            }
        }
    }
}
