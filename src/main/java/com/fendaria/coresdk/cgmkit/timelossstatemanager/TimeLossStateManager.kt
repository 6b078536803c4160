package com.fendaria.coresdk.cgmkit.timelossstatemanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ITimeProviderService
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models.SyncTimeEvent
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ContextNameDecoder
import com.fendaria.sdkutils.reflect.ContextNameKeySource
import com.fendaria.sdkutils.reflect.ErrorTagKeySource
import com.fendaria.sdkutils.reflect.InfoTagDecoder
import com.fendaria.sdkutils.reflect.InfoTagKeySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MessageKeySource
import com.fendaria.sdkutils.reflect.StringCursor

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Decodes an encoded string literal, mapping each code point's ordinal through the given transform.
 */
private inline fun decodeString(
    encoded: String,
    capacity: Int,
    transform: (ordinal: Int, index: Int) -> Int,
): String {
    val codePoints = IntArray(capacity)
    val cursor = StringCursor(encoded)
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val charset = CharacterSet.forCodePoint(codePoint)
        codePoints[length] = charset.fromOrdinal(transform(charset.toOrdinal(codePoint), length))
        length++
    }
    return String(codePoints, 0, length)
}

/**
 * TimeLossStateManager is type that is responsible for determining a system time loss state. The contract of a
 * TimeLossStateManager is as follows:
 * 1) Based on comparison of the timestamps of received sensor readings with the current system time, the
 * TimeLossStateManager produces a system time loss state.
 *
 * TimeLossStateManager takes its CoroutineScope via its initializer.
 */
internal class TimeLossStateManager(
    private val coroutineScope: CoroutineScope,
    private val txStateManager: ITxStateManager,
    private val developerLogger: IDeveloperLogger,
) {
    private companion object {
        val TAG: String = run {
            val base = (MessageKeySource.key() xor 0x60b3).toShort()
            val offset = (MessageKeySource.key() xor 0x6498).toShort()
            decodeString("", 20) { ordinal, index -> base + index + ordinal + offset }
        }
        private const val ONE_CENTURY = 100
        private const val TIME_MARGIN_MILLIS = 1000
    }

    private val timeProviderService: ITimeProviderService
        get() = InjectedValues.get(ITimeProviderService::class)

    private var _timeLossStateMutableStateFlow = MutableStateFlow<TimeLossState>(TimeLossState.Initializing)

    private val syncTimeEventFlow: Flow<SyncTimeEvent> = timeProviderService.syncTimeEventChannel

    var currentTimeLossState: TimeLossState = _timeLossStateMutableStateFlow.value

    init {
        val txStateContextName = run {
            val mask = (ContextNameKeySource.key() xor 0x2a20).toShort()
            val multiplier = (ContextNameKeySource.key() xor 0xda1).toShort()
            decodeString("", 47) { ordinal, index -> (index * multiplier xor mask.toInt()) + ordinal }
        }

        // React to changes in the TxState
        coroutineScope.launch(CoroutineContextName(txStateContextName)) {
            txStateManager.txStatePublisher.collect { txState ->
                updateTimeLossState()
            }
        }

        val syncTimeContextName = ContextNameDecoder.decode(
            "",
            (ContextNameKeySource.key() xor 0x4109).toShort(),
            (ContextNameKeySource.key() xor 0x6c44).toShort(),
        )

        // Receive CloudCommService SyncTimeEvents and update the time loss state
        coroutineScope.launch(CoroutineContextName(syncTimeContextName)) {
            syncTimeEventFlow.collect {
                updateTimeLossState()
            }
        }
    }

    /**
     * The StateFlow emitting the latest TimeLossState
     */
    val timeLossStateFlow: Flow<TimeLossState>
        get() = _timeLossStateMutableStateFlow.asStateFlow()

    /**
     * This function compares the timestamp of the next sensor reading with the current system time
     * to determine whether time loss has occurred, and updates the timeLossStateFlow accordingly.
     * Time loss is only detected while the TxState is Paired; otherwise the state is Inactive.
     */
    fun updateTimeLossState() {
        val timeProvider = InjectedValues.get(ITimeProvider::class)

        val timeLossState =
            getLatestSensorReading(timeProvider)?.sensorReadingTimestamp?.let {
                if (it.epochTime > timeProvider.currentTime.epochTime) {
                    TimeLossState.Active
                } else {
                    TimeLossState.Inactive
                }
            } ?: TimeLossState.Inactive

        // Launch a coroutine to safely update the StateFlow
        coroutineScope.launch {
            if (_timeLossStateMutableStateFlow.value != timeLossState) {
                if (_timeLossStateMutableStateFlow.value != TimeLossState.Initializing) {
                    val base = (MessageKeySource.key() xor 0x552c).toShort()
                    val message = decodeString("", 17) { ordinal, index ->
                        ordinal - (base + base + index)
                    } + timeLossState
                    val tag = InfoTagDecoder.decode(
                        "",
                        (InfoTagKeySource.key() xor 0x55c1).toShort(),
                        (InfoTagKeySource.key() xor 0x7e76).toShort(),
                    )
                    developerLogger.i(tag, message)
                }
                _timeLossStateMutableStateFlow.value = timeLossState
            }
        }
        currentTimeLossState = timeLossState
    }

    /**
     * This function retrieves from the txStateManager the first sensor reading timestamped later than
     * the current system time plus a small margin, or null if there is none or the TxState is not Paired.
     */
    private fun getLatestSensorReading(timeProvider: ITimeProvider): BaseSensorReading? =
        if (txStateManager.txState is TxState.Paired) {
            val startTimestamp = timeProvider.currentTime.epochTime + TIME_MARGIN_MILLIS
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, ONE_CENTURY)
            val endTimestamp = calendar.time.time

            when (val result = txStateManager.getSensorReadings(startTimestamp, endTimestamp)) {
                is Result.Success -> {
                    result.value.takeIf { it.isNotEmpty() }?.first()
                }
                is Result.Failure -> {
                    val base = (MessageKeySource.key() xor 0x6cc2).toShort()
                    val message = decodeString("", 39) { ordinal, index ->
                        val key = KeyTable.keys[index % KeyTable.keys.size]
                        ordinal + (key.toInt() xor (base + base + index))
                    } + result.reason
                    val offset = (ErrorTagKeySource.key() xor 0x14e1).toShort()
                    val multiplier = (ErrorTagKeySource.key() xor 0x7b4d).toShort()
                    val tag = decodeString("", 20) { ordinal, index ->
                        val key = KeyTable.keys[index % KeyTable.keys.size]
                        ordinal - (key.toInt() xor (index * multiplier + offset))
                    }
                    developerLogger.e(tag, message)
                    null
                }
            }
        } else {
            null
        }
}
