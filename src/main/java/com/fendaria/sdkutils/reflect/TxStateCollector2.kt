/*
 * Collects transmitter state emissions and turns each one into event-log and preference side
 * effects. Every emission first fetches the latest transmitter record from the TxService and logs
 * its connected devices. For a Paired state it logs the static data captured during pairing, plus
 * any command results in the session state. For a Pairing state it stores the transmitter id in
 * SharedPreferences when the id has changed. The shared Ref is then set to the new state, so the
 * next emission reads it as the previous state.
 */
package com.fendaria.sdkutils.reflect

import android.content.SharedPreferences
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.commandResults
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txId
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logCommandResult
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logTransmitterConnectedDevices
import com.fendaria.coresdk.g7txkit.eventloggerhelper.logTxStaticInfo
import com.fendaria.coresdk.g7txkit.txservice.TxService
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * latestState is a reference cell shared with the caller, and this collector both reads it and
 * writes to it.
 */
internal class TxStateCollector2(
    private val txService: TxService,
    private val eventLogger: IEventLogger,
    private val latestState: Ref.ObjectRef<TxState>,
    private val preferences: SharedPreferences,
    private val kvDaoWrapper: KeyValueDAOWrapper,
    private val timeProvider: ITimeProvider,
    private val developerLogger: IDeveloperLogger
) : FlowCollector<TxState?> {
    /**
     * latestState is written only after the when block, so the Paired branch still sees the state
     * from the previous emission.
     */
    override suspend fun emit(state: TxState?) {
        val TAG = DiagnosticHelper.decodeWithKey("", MersenneTwister.nextInt().xor(2174).toShort())
        val txRecord = txService.getLatestRecord()
        // This runs for every emission, null states included, and passes null when no record
        // exists.
        eventLogger.logTransmitterConnectedDevices(txRecord?.deviceList)
        when (state) {
            is TxState.Paired -> {
                // On the first emission the previous state is null, so static info logging is
                // skipped entirely.
                val oldState = latestState.element

                //Log static tx data captured during pairing
                if (oldState != null) {
                    // Static info is read only when a pairing start time exists and a record was
                    // found; otherwise it is null and control falls through to the warning.
                    val transmitterStaticInfo =
                        if (txService.getPairingStartTime() != null && txRecord != null) {
                            txService.transmitterStaticInfo
                        } else null
                    if (txRecord != null && transmitterStaticInfo != null) {
                        logTxStaticInfo(
                            kvDaoWrapper,
                            timeProvider,
                            txService,
                            txRecord,
                            oldState,
                            eventLogger,
                            developerLogger,
                            transmitterStaticInfo
                        )
                    } else {
                        developerLogger.w(
                            TAG,
                            StringCipher.decode(
                                "",
                                (KeySource.nextInt() xor 15794).toShort(),
                                (KeySource.nextInt() xor 3763).toShort()
                            )
                        )
                    }
                }

                //Log any command results
                state.txSessionState.commandResults?.forEach {
                    // Without a record, each command result is dropped without being logged.
                    if (txRecord != null) {
                        logCommandResult(eventLogger, it, txRecord)
                    }
                }
            }

            is TxState.Pairing -> {
                // Decode the preference key under which the last paired tx id is stored
                val keySeed = (KeySource.nextInt() xor 7109).toShort()
                val keyCodes = IntArray(15)
                val keyReader = CodePointReader("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val code = keyReader.next()
                    val codec = CharCodec.of(code)
                    // Each code point is shifted by three times the seed plus its index; for
                    // example, seed 2, index 1 and code 100 give 100 + 6 + 1 = 107.
                    keyCodes[keyLength] =
                        codec.fromInt(keySeed + keySeed + keySeed + keyLength + codec.toInt(code))
                    keyLength++
                }
                val txIdKey = String(keyCodes, 0, keyLength)
                val storedTxId = preferences.getString(txIdKey, "")
                // The id is written only when it differs from the stored value, so repeated
                // Pairing emissions with the same id leave the preference untouched; apply()
                // writes asynchronously.
                if (state.txId != storedTxId) {
                    preferences.edit().putString(txIdKey, state.txId).apply()
                    state.txId
                    val offset = (SaltSource.nextInt() xor 4417).inv().toShort()
                    val mask = (SaltSource.nextInt() xor 22299).toShort()
                    val messageCodes = IntArray(24)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        // Each code point has its index-adjusted offset and then the mask
                        // subtracted; for example, code 50, offset 3, index 2 and mask 4 give 50 -
                        // 5 - 4 = 41.
                        messageCodes[messageLength] =
                            codec.fromInt(codec.toInt(code) - (offset + messageLength) - mask)
                        messageLength++
                    }
                    String(messageCodes, 0, messageLength)
                }
            }
            else -> {}
        }
        //Update latest value of TxState
        latestState.element = state
    }
}
