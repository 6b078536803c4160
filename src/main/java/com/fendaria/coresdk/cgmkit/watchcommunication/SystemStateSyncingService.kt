/*
 * Keeps the CGM system state in step between a phone and its paired watch. On a device that is not
 * Wear OS, the init block collects the engine's state publisher, skips consecutive equal states,
 * and sends each new state to the counterpart as a timestamped snapshot;
 * readAndSendSystemStateToCounterPart sends the current state on demand. Incoming data goes
 * through onDataChanged, which turns the bytes into text, ignores every path but one, deserializes
 * a CgmSystemStateSnapshot and emits it into the flow that counterpartStatePublisher exposes.
 * Property initializers run in declaration order, so tag and systemStateFlow are set before init
 * starts collecting.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logCommunicationMessageSent
import com.fendaria.coresdk.cgmkit.persistence.systemstate.CgmSystemStateSnapshot
import com.fendaria.coresdk.cgmkit.systemservice.CgmEngine
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.fendaria.sdkutils.reflect.u872u1ada
import com.google.gson.JsonIOException
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SystemStateSyncingService(
    private val cgmEngine: CgmEngine,
    private val watchCommunication: IWatchCommunication,
    private val timeProvider: ITimeProvider,
    private val developerLogger: IDeveloperLogger,
    scope: CoroutineScope,
    private val capabilityClientConfig: WearableCapabilityConfig
) {
    // The string constants of this class are decoded at runtime.
    private val tag: String = run {
        // Both values come from a runtime value XORed with a constant and narrowed to Short, so
        // either can be negative. Each code point is then shifted down by offset plus its index
        // plus step.
        val offset = (_u1add_.`ࡡ`() xor 0xffff8eaf.toInt()).toShort().toInt()
        val step = (_u1add_.`ࡡ`() xor 0xffffdfd2.toInt()).toShort().toInt()
        // The reader must yield at most 25 symbols or the array write throws; only the first index
        // entries form the string.
        val codePoints = IntArray(25)
        val reader = u868u861("")
        var index = 0
        while (reader.`ࡳ`()) {
            val symbol = reader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(symbol)
            codePoints[index] = decoder.`_ᫀ_6`(decoder.`ࡨ`(symbol) - (offset + index) - step)
            index++
        }
        String(codePoints, 0, index)
    }

    /**
     * Callers get a read-only StateFlow view, so a new collector receives the latest snapshot at
     * once and cannot emit into the flow itself.
     */
    internal val counterpartStatePublisher: Flow<CgmSystemStateSnapshot>
        get() = systemStateFlow.asStateFlow()

    /**
     * The flow is seeded with the engine's current state and the current time, so collectors have
     * a value before any counterpart message arrives; after that only receivedSystemStateSnapshot
     * replaces it.
     */
    private val systemStateFlow = MutableStateFlow(
        CgmSystemStateSnapshot(
            systemState = cgmEngine.systemState,
            latestRealTime = timeProvider.currentTime
        )
    )

    /**
     * The logger is looked up in InjectedValues on every access rather than captured at
     * construction, so it is first needed only after a successful send.
     */
    private val eventLogger: IEventLogger
        get() = InjectedValues.get(IEventLogger::class)

    init {
        // Only the side that is not Wear OS pushes engine state changes automatically; on Wear OS
        // no collector is started and state is sent only through
        // readAndSendSystemStateToCounterPart.
        if (!WearableHelper.isWearOS()) {
            // The coroutine's name is tag plus a suffix built at runtime, so this collector can be
            // told apart from other coroutines in the scope.
            scope.launch(CoroutineContextName(tag + ___15.`ࡡ`("", (_u1ad6.`ࡡ`() xor 0x45c3).toShort()))) {
                // distinctUntilChanged drops a state equal to the one before it. collectLatest
                // cancels a send that is still running when a newer state arrives, so only the
                // most recent state is sure to finish sending.
                cgmEngine.systemStatePublisher
                    .distinctUntilChanged()
                    .collectLatest {
                        developerLogger.d(
                            tag,
                            _u1adcu1acd.`_᫉`(
                                "",
                                (u861_.`ࡡ`() xor 0xfffff6b2.toInt()).toShort(),
                                (u861_.`ࡡ`() xor 0xffff9bb9.toInt()).toShort()
                            ) + it
                        )
                        sendSystemStateToCounterpart(it)
                    }
            }
        }
    }

    /**
     * Handles data from the counterpart. The bytes are decoded twice with the same charset, once
     * for the log line and once for parsing, and nothing is emitted unless the path matches.
     */
    suspend fun onDataChanged(payload: ByteArray, path: String) {
        val charsetName = run {
            val offset = (_u1acfu1ada.`ࡡ`() xor 0x5a3c).toShort().toInt()
            val key = (_u1acfu1ada.`ࡡ`() xor 0x2dbe).toShort().toInt()
            val codePoints = IntArray(5)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val symbol = reader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(symbol)
                codePoints[index] = decoder.`_ᫀ_6`(decoder.`ࡨ`(symbol) - (offset + index) + key)
                index++
            }
            String(codePoints, 0, index)
        }
        // Charset.forName throws for an unsupported name; nothing in this method catches that.
        val dataAsStringToParse = String(payload, Charset.forName(charsetName))
        val receivedLogPrefix = run {
            val key = (_u1add_.`ࡡ`() xor 0xfffffdc1.toInt()).toShort().toInt()
            val step = (_u1add_.`ࡡ`() xor 0x4772.inv()).toShort().toInt()
            val codePoints = IntArray(48)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val symbol = reader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(symbol)
                codePoints[index] = decoder.`_ᫀ_6`(((index * step) xor key) + decoder.`ࡨ`(symbol))
                index++
            }
            String(codePoints, 0, index)
        }
        developerLogger.d(tag, "$receivedLogPrefix$dataAsStringToParse")

        // statePayload may be null. The return inside the try exits onDataChanged itself, not just
        // the expression. Gson's JsonSyntaxException is not a JsonIOException, so malformed JSON
        // is not caught here and reaches the caller.
        val statePayload =
            try {
                // Deserialize the JSON back into a system service state object
                // This state will be from the other cgm kit system service.
                if (path != u871u1acd.`_᫙`(
                        "",
                        (u872u1ada.`ࡡ`() xor 0x4cba).toShort(),
                        (u872u1ada.`ࡡ`() xor 0x693e).toShort()
                    )
                ) {
                    return
                } else JsonHelper.deserializeWithSystemStateAdapter(
                    String(payload, Charset.forName(charsetName)),
                    CgmSystemStateSnapshot::class.java
                )
            } catch (e: JsonIOException) {
                // After a JsonIOException the error is logged and the method returns, so the
                // snapshot already in the flow stays unchanged.
                developerLogger.e(tag, run {
                    val key = (_u866_6.`ࡡ`() xor 0x7ab7).toShort().toInt()
                    val codePoints = IntArray(40)
                    val reader = u868u861("")
                    var index = 0
                    while (reader.`ࡳ`()) {
                        val symbol = reader.`_ᫎ`()
                        val decoder = _u1ac9__2.___58(symbol)
                        val table = ___15.`ࡡ`
                        val mask = table[index % table.size].toInt() xor (key + key + index)
                        codePoints[index] = decoder.`_ᫀ_6`(mask + decoder.`ࡨ`(symbol))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                return
            }

        // This block only logs and emits the parsed snapshot. Its catch handles JsonIOException
        // alone and logs the same message as the parse failure.
        try {
            developerLogger.d(tag, _u1acd_3.___62("", (_u1ad8u1ada.`ࡡ`() xor 0x18a1).toShort()) + statePayload)
            // A null result from deserialization skips the emit.
            statePayload?.let { receivedSystemStateSnapshot(it) }
        } catch (e: JsonIOException) {
            developerLogger.e(tag, run {
                val key = (_u866_6.`ࡡ`() xor 0x7ab7).toShort().toInt()
                val codePoints = IntArray(40)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val symbol = reader.`_ᫎ`()
                    val decoder = _u1ac9__2.___58(symbol)
                    val table = ___15.`ࡡ`
                    val mask = table[index % table.size].toInt() xor (key + key + index)
                    codePoints[index] = decoder.`_ᫀ_6`(mask + decoder.`ࡨ`(symbol))
                    index++
                }
                String(codePoints, 0, index)
            })
        }
    }

    /**
     * The engine's state is read directly and not passed through distinctUntilChanged, so calling
     * this sends the current state again even when it has not changed.
     */
    internal suspend fun readAndSendSystemStateToCounterPart() {
        sendSystemStateToCounterpart(cgmEngine.systemState)
    }

    /**
     * Publishes a system state snapshot received from the counterpart
     */
    private suspend fun receivedSystemStateSnapshot(systemStateSnapshot: CgmSystemStateSnapshot) {
        // The log line is built the same way as the others, but each code point is shifted down by
        // the index times step, XORed with key.
        developerLogger.d(tag, run {
            val key = (_u1ad8u1ada.`ࡡ`() xor 0xc04).toShort().toInt()
            val step = (_u1ad8u1ada.`ࡡ`() xor 0x6701).toShort().toInt()
            val codePoints = IntArray(54)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val symbol = reader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(symbol)
                codePoints[index] = decoder.`_ᫀ_6`(decoder.`ࡨ`(symbol) - ((index * step) xor key))
                index++
            }
            String(codePoints, 0, index)
        })
        // MutableStateFlow.emit does not suspend. If the new snapshot equals the current value,
        // collectors are not notified.
        systemStateFlow.emit(systemStateSnapshot)
    }

    /**
     * Calls the correct wear API to send the system state data over the channel
     * depending on the system (phone or watch)
     */
    private suspend fun sendSystemStateToCounterpart(systemState: CgmSystemState) {
        // A shift of key plus the index is added to each code point; the buffer allows at most 37
        // symbols.
        val sendLogPrefix = run {
            val key = (_u1ac1u866.`ࡡ`() xor 0x3dab).toShort().toInt()
            val codePoints = IntArray(37)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val symbol = reader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(symbol)
                codePoints[index] = decoder.`_ᫀ_6`(key + index + decoder.`ࡨ`(symbol))
                index++
            }
            String(codePoints, 0, index)
        }
        developerLogger.d(tag, "$sendLogPrefix$systemState")
        // The timestamp is taken when the snapshot is built here, not when the engine's state
        // changed, so a cancelled and restarted send gets a newer time.
        val messageToCounterPart = CgmSystemStateSnapshot(
            latestRealTime = timeProvider.currentTime,
            systemState = systemState
        )

        // On Wear OS the message targets the capability configured for the phone; otherwise it
        // targets the watch's. A null capability is passed on unchanged.
        val nodeCapability: String?
        if (WearableHelper.isWearOS()) {
            nodeCapability = capabilityClientConfig.capabilityStringFromPhone
        } else {
            nodeCapability = capabilityClientConfig.capabilityStringFromWatch
        }

        // The transmission path and the payload label are built again on every send, in the same
        // way as the other strings.
        val dataTransmissionPath = run {
            val offset = (_u1ac1u866.`ࡡ`() xor 0x513c).toShort().toInt()
            val step = (_u1ac1u866.`ࡡ`() xor 0x98f).toShort().toInt()
            val codePoints = IntArray(21)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val symbol = reader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(symbol)
                codePoints[index] = decoder.`_ᫀ_6`(offset + index + decoder.`ࡨ`(symbol) - step)
                index++
            }
            String(codePoints, 0, index)
        }
        val payloadLabel = run {
            val key = (_u1ad6.`ࡡ`() xor 0x72e).toShort().toInt()
            val codePoints = IntArray(20)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val symbol = reader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(symbol)
                codePoints[index] = decoder.`_ᫀ_6`(decoder.`ࡨ`(symbol) - (key + key + key + index))
                index++
            }
            String(codePoints, 0, index)
        }

        // sendPayload returns null on success or an error object whose message is logged.
        val sendPayloadError = watchCommunication.sendPayload(
            dataTransmissionPath,
            messageToCounterPart,
            payloadLabel,
            capability = nodeCapability
        )
        // On failure there is only a debug log and an early return, with no retry and no event
        // recorded, so the counterpart misses this state until a later change or an explicit
        // resend.
        if (sendPayloadError != null) {
            developerLogger.d(
                tag,
                ___15.___58("", (_u1acfu1ada.`ࡡ`() xor 0x5e8d).toShort()) + sendPayloadError.message
            )
            return
        } else {
            // Only a successful send records a communication event. Its name string is built at
            // runtime and passed to the extension helper.
            eventLogger.logCommunicationMessageSent(
                _u1aceu1acd.`ࡤ`(
                    "",
                    (_u1add_.`ࡡ`() xor 0x4d57.inv()).toShort(),
                    (_u1add_.`ࡡ`() xor 0xffffd7a4.toInt()).toShort()
                )
            )
        }
    }
}
