/*
 * Reacts to each transmitter pairing state and keeps the previous state in a shared reference
 * between emissions. When a Paired state follows any earlier state, it logs the transmitter's
 * static info and session start time through the 24-hour logging helper. When a Pairing state
 * brings a new transmitter id, it saves that id in preferences and marks the static-info timer to
 * send.
 */
package com.fendaria.sdkutils.reflect

import android.content.SharedPreferences

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txId
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.g6txkit.eventloggerhelper.TransmitterStaticInfoTimer
import com.fendaria.coresdk.g6txkit.eventloggerhelper.logTransmitterStaticInfoAtLeastEvery24Hours
import com.fendaria.coresdk.g6txkit.txservice.TxService

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * The caller owns stateRef and this class updates it, so both see the same latest state; a null
 * element means no state has been collected yet.
 */
class PairingStateCollector(
    private val stateRef: Ref.ObjectRef<TxState?>,
    private val preferences: SharedPreferences,
    private val serviceTx: TxService,
    private val eventLogger: IEventLogger,
    private val developerLogger: IDeveloperLogger
) : FlowCollector<TxState> {

    private companion object {
        val TAG: String = ""
    }


    override suspend fun emit(value: TxState) {
        // Collect the existing pairing state as state
        val state = value
        // To retrieve the existing prev state saved during the last call
        val prevState = stateRef.element

        when (state) {
            is TxState.Paired -> {
                // The first Paired emission, with no earlier state, logs nothing.
                if (null != prevState) {
                    val sessionStartTicks = serviceTx.fetchPairingStart()
                    // Static info is read only when a pairing start is available.
                    val transmitterStaticInfo = sessionStartTicks?.let { serviceTx.transmitterStaticInfo }

                    if (null != sessionStartTicks && null != transmitterStaticInfo) {
                        eventLogger.logTransmitterStaticInfoAtLeastEvery24Hours(
                            sessionStartTicks.startTime,
                            transmitterStaticInfo,
                            state.txId.orEmpty(),
                            prevState
                        )
                    } else {
                        developerLogger.w(TAG, "")
                    }
                }
            }

            is TxState.Pairing -> {
                val PREF_CURRENT_TX_ID = ""
                val currentTxId = preferences.getString(PREF_CURRENT_TX_ID, "")
                val txId = state.txId
                // Example: if the stored id is A, a Pairing state with id B stores B and sets the
                // flag; a repeated A changes nothing.
                if (txId != currentTxId) {
                    preferences
                        .edit()
                        .putString(PREF_CURRENT_TX_ID, txId)
                        .apply()
                    TransmitterStaticInfoTimer.isTimeToSend = true
                }
            }

            else -> {}
        }
        // This runs after every emission, including unhandled states, so the next call's prevState
        // is always the last value received.
        stateRef.element = state
    }
}
