/*
 * Turns the latest Bluetooth, transmitter and time-loss states into one display state for the UI,
 * attaches sensor timing details to it, and posts it along with recent glucose readings through
 * LiveData fields inherited from CgmCoreLiveDataHub. updateDisplayValue first picks the display
 * state. Bluetooth problems come first, then an active time loss, then the transmitter's pairing
 * or session state. It then builds an expiration snapshot and SensorDetails from the session
 * state. For a NotPaired input, the result depends on earlier calls, because the class keeps the
 * last non-NotPaired transmitter state and reads the display state currently posted. Pairing
 * timeouts run through the injected JobScheduler on appScope and are cancelled once a session is
 * in progress.
 */
package com.fendaria.phoenix.util

import app.ui.BleNotAuthorizedDisplayState
import app.ui.BleNotSupportedDisplayState
import app.ui.BleOffDisplayState
import app.ui.BleResettingDisplayState
import app.ui.DisplayState
import app.ui.ExpirationSnapshot
import app.ui.InSessionDisplayState
import app.ui.InvalidSessionDisplayState
import app.ui.JobScheduler
import app.ui.MarkerAnnotation
import app.ui.NotPairedDisplayState
import app.ui.PairingDisplayState
import app.ui.PairingTimedOutDisplayState
import app.ui.SensorDetails
import app.ui.SensorExpiredDisplayState
import app.ui.SensorReadingAdapter
import app.ui.SessionEndedDisplayState
import app.ui.SignalLossDisplayState
import app.ui.TimeLossDisplayState
import app.ui.WarmupDisplayState
import app.ui.WarmupWindowResolver
import app.ui.subtractDuration
import app.ui.toDate
import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.DisplayType
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.expirationInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorStartTime
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.coresdk.g7txkit.txservice.models.G7TxNotPairedModel
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.system.IFendariaTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * pairingTimeoutInMillis is the total pairing time allowed. It is compared against the elapsed
 * pairing time reported for the current Pairing state, not against a local clock.
 */
@MarkerAnnotation
class G7CgmCoreLiveDataHub(
    private val timeProvider: IFendariaTimeProvider,
    val appScope: CoroutineScope,
    val shareRepository: IShareRepository,
    private val pairingTimeoutInMillis: Long,
    private val pairingTimeout: JobScheduler
) : CgmCoreLiveDataHub() {

    /**
     * Holds the last transmitter state other than NotPaired and is set near the end of
     * updateDisplayValue. Because it is lateinit, reading it before any non-NotPaired state has
     * been handled throws UninitializedPropertyAccessException.
     */
    private lateinit var previousTxState: TxState

    private fun updateDisplayValue(
        bleState: BleState,
        txState: TxState,
        timeLossState: TimeLossState
    ) {
        // Unavailable Bluetooth overrides every transmitter and time-loss state, and Init is
        // handled exactly like Available.
        val detailState: DisplayState = when (bleState) {
            is BleState.Unavailable -> when (bleState.bleUnavailableReason) {
                BleUnavailableReason.NotSupported -> BleNotSupportedDisplayState()
                BleUnavailableReason.NotAuthorized -> BleNotAuthorizedDisplayState()
                BleUnavailableReason.PoweredOff -> BleOffDisplayState()
                BleUnavailableReason.Resetting -> BleResettingDisplayState()
                // Unsupported shows the same screen as PoweredOff, while NotSupported has its own
                // screen.
                BleUnavailableReason.Unsupported -> BleOffDisplayState()
            }
            is BleState.Available, is BleState.Init -> {
                // Only an Active time loss yields a state here; any other value gives null, so the
                // elvis operator falls through to the transmitter state.
                when (timeLossState) {
                    TimeLossState.Active -> TimeLossDisplayState()
                    else -> null
                } ?: when (txState) {
                    is TxState.NotPaired -> {
                        // Only a G7TxNotPairedModel carries previousPairingCode, and this type
                        // check lets the next lines read it.
                        val isPairingStep = txState.txNotPairedModel is G7TxNotPairedModel
                        if (isPairingStep) {
                            val previousPairingCode = txState.txNotPairedModel.previousPairingCode
                            NotPairedDisplayState(previousPairingCode)
                        } else {
                            // For any other not-paired model, a timed-out pairing screen is kept
                            // until it is cancelled. For example, if the previous state was
                            // Pairing and PairingDisplayState("A") is posted and not cancelled,
                            // the result is PairingTimedOutDisplayState("A").
                            val previousTxState = this@G7CgmCoreLiveDataHub.previousTxState
                            when {
                                previousTxState is TxState.Pairing -> {
                                    // LiveData value returns the last value already delivered, so
                                    // a postValue that has not yet been applied is not seen here.
                                    when (val currentDetailState = displayStateLiveData.value) {
                                        is PairingDisplayState -> when (currentDetailState.isCancelled) {
                                            false -> PairingTimedOutDisplayState(currentDetailState.pairingCode)
                                            true -> NotPairedDisplayState()
                                        }
                                        is PairingTimedOutDisplayState -> {
                                            // When the timed-out screen is already showing after
                                            // pairing, the wearable info is cleared again, whether
                                            // or not it was cancelled.
                                            updateNullWearableInfo()
                                            when (currentDetailState.isCancelled) {
                                                true -> NotPairedDisplayState()
                                                false -> PairingTimedOutDisplayState(currentDetailState.pairingCode)
                                            }
                                        }
                                        else -> NotPairedDisplayState()
                                    }
                                }
                                else -> {
                                    // When not coming from Pairing, only a timed-out screen that
                                    // was not cancelled survives; every other case shows a plain
                                    // not-paired screen.
                                    when (val currentDetailState = displayStateLiveData.value) {
                                        is PairingTimedOutDisplayState -> when (currentDetailState.isCancelled) {
                                            true -> NotPairedDisplayState()
                                            false -> PairingTimedOutDisplayState(currentDetailState.pairingCode)
                                        }
                                        else -> NotPairedDisplayState()
                                    }
                                }
                            }
                        }
                    }
                    is TxState.Pairing -> {
                        // handleTxPairing runs as a separate coroutine, and the display state
                        // below is computed without waiting for it to finish.
                        appScope.launch {
                            handleTxPairing(txState)
                        }
                        // A Pairing state without a pairing code throws here, so the whole update
                        // stops and nothing is posted.
                        val pairingCode = txState.txPairingModel.pairingCode
                            ?: throw IllegalStateException("")
                        val elapsedPairingTime = getElapsedTxPairingTimeInMillis(txState)
                        // Example: with a 60000 ms timeout and 45000 ms elapsed, a timeout job is
                        // scheduled 15000 ms out; at 60000 ms elapsed or more, the timed-out
                        // screen is shown at once and the wearable info is cleared.
                        if (elapsedPairingTime >= pairingTimeoutInMillis) {
                            updateNullWearableInfo()
                            PairingTimedOutDisplayState(pairingCode)
                        } else {
                            val remainingPairingTimeoutInMillis = pairingTimeoutInMillis - getElapsedTxPairingTimeInMillis(txState)
                            // When the job fires, it posts the timed-out state directly, without
                            // passing through updateDisplayValue. The job is cancelled once an
                            // InSession state arrives.
                            pairingTimeout.schedule(remainingPairingTimeoutInMillis, appScope) {
                                displayStateLiveData.postValue(PairingTimedOutDisplayState(pairingCode))
                            }
                            PairingDisplayState(pairingCode)
                        }
                    }
                    is TxState.Paired -> {
                        when (val txSessionState = txState.txSessionState) {
                            is TxSessionState.OutOfSession -> {
                                // Only SensorExpired gets its own screen. Transmitter expiry and
                                // the failure reasons show the not-paired screen, and Stopped
                                // additionally clears wearable info.
                                when (txSessionState.model.outOfSessionAlgorithmState) {
                                    TxAlgorithmState.OutOfSession.SensorExpired -> {
                                        SensorExpiredDisplayState()
                                    }
                                    TxAlgorithmState.OutOfSession.TransmitterExpired,
                                    TxAlgorithmState.OutOfSession.SensorFailed,
                                    TxAlgorithmState.OutOfSession.TransmitterFailed,
                                    TxAlgorithmState.OutOfSession.FailedDueToRestart -> {
                                        NotPairedDisplayState()
                                    }
                                    is TxAlgorithmState.OutOfSession.Stopped -> {
                                        updateNullWearableInfo()
                                        NotPairedDisplayState()
                                    }
                                }
                            }
                            is TxSessionState.SignalLoss -> {
                                SignalLossDisplayState()
                            }
                            is TxSessionState.InSession -> {
                                // Cancelling any pending pairing timeout keeps a late timed-out
                                // post from replacing the in-session screen.
                                pairingTimeout.cancel()
                                // The share monitoring service is started in the background only
                                // when it is not already active, so repeated in-session updates do
                                // not start it again.
                                if (!shareRepository.isMonitoringActive()) {
                                    appScope.launch {
                                        shareRepository.startMonitoringService()
                                    }
                                }
                                val inSessionState = txSessionState.inSessionState

                                when (inSessionState) {
                                    is TxInSessionState.Nominal -> {
                                        updateWearableInfoFromInSessionAndInWarmUpSensorState(inSessionState)

                                        // The session counts as ended when the remaining time,
                                        // truncated to whole minutes, is zero or negative. For
                                        // example, 59999 ms gives 0 minutes and means ended, while
                                        // 60000 ms gives 1 and does not. A missing expirationInfo
                                        // or remaining time means not ended.
                                        val isSessionEnded = inSessionState.model.expirationInfo?.sessionTimeRemaining
                                            ?.let { TimeUnit.MILLISECONDS.toMinutes(it) <= 0L }
                                            ?: false

                                        if (isSessionEnded) {
                                            SessionEndedDisplayState()
                                        } else {
                                            InSessionDisplayState(reading = SensorReadingAdapter(inSessionState.sensorReading))
                                        }
                                    }
                                    is TxInSessionState.Warmup -> {
                                        // Warm-up refreshes wearable info just as Nominal does,
                                        // but its screen carries no sensor reading.
                                        updateWearableInfoFromInSessionAndInWarmUpSensorState(inSessionState)
                                        WarmupDisplayState()
                                    }
                                    is TxInSessionState.Invalid -> {
                                        InvalidSessionDisplayState()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The time is read once and used for the warm-up window in both snapshot branches below.
        val currentTime = timeProvider.currentDate.time

        // A snapshot is built only for InSession or SignalLoss when both the sensor start time and
        // the expiration info are present; in every other case it is null, and the display state
        // gets no SensorDetails.
        val overviewState = when (val sessionState = txState.txSessionState) {
            is TxSessionState.InSession -> {
                val sensorStartTime = sessionState.inSessionState.sensorStartTime
                if (sensorStartTime == null) {
                    null
                } else {
                    val expiration = sessionState.inSessionState.expirationInfo
                    if (expiration == null) {
                        null
                    } else {
                        val warmupWindow = WarmupWindowResolver.computeWarmupWindow(txState, currentTime)
                        ExpirationSnapshot(sensorStartTime.epochTime, warmupWindow, expiration)
                    }
                }
            }
            is TxSessionState.SignalLoss -> {
                val sensorStartTime = sessionState.model.sensorStartTime
                if (sensorStartTime == null) {
                    null
                } else {
                    val expiration = sessionState.model.expirationInfo
                    if (expiration == null) {
                        null
                    } else {
                        val warmupWindow = WarmupWindowResolver.computeWarmupWindow(txState, currentTime)
                        ExpirationSnapshot(sensorStartTime.epochTime, warmupWindow, expiration)
                    }
                }
            }
            else -> null
        }

        // No snapshot, or a snapshot without a timestamp, leaves latestDetails null, which clears
        // any details on the display state.
        val latestDetails = if (overviewState?.timestamp == null) {
            null
        } else {
            val expirationInfo = overviewState.expiration
            // The session end time is used as is when the session has ended, is invalid or has at most
            // 12 hours left in signal loss; otherwise it is offset by 12 hours
            val currentSensorTime = if (detailState is SessionEndedDisplayState) {
                expirationInfo.sessionEndTime.toDate()
            } else {
                when (val sessionState = txState.txSessionState) {
                    is TxSessionState.SignalLoss -> {
                        // Example in signal loss: with 11 hours remaining (660 minutes), the raw
                        // end time is used; with 13 hours remaining (780 minutes), or when no
                        // remaining time is known, the end time minus 12 hours is used.
                        sessionState.model.expirationInfo?.sessionTimeRemaining?.let { sessionTimeRemaining ->
                            if (TimeUnit.MILLISECONDS.toMinutes(sessionTimeRemaining) <= 720L) {
                                expirationInfo.sessionEndTime.toDate()
                            } else {
                                expirationInfo.sessionEndTime.toDate().subtractDuration(12L, TimeUnit.HOURS)
                            }
                        } ?: expirationInfo.sessionEndTime.toDate().subtractDuration(12L, TimeUnit.HOURS)
                    }
                    is TxSessionState.InSession -> {
                        // Within a session, only an Invalid state uses the raw end time; Nominal
                        // and Warmup use the end time minus 12 hours.
                        if (sessionState.inSessionState is TxInSessionState.Invalid) {
                            expirationInfo.sessionEndTime.toDate()
                        } else {
                            expirationInfo.sessionEndTime.toDate().subtractDuration(12L, TimeUnit.HOURS)
                        }
                    }
                    else -> {
                        expirationInfo.sessionEndTime.toDate().subtractDuration(12L, TimeUnit.HOURS)
                    }
                }
            }

            // pairingWindow recomputes the warm-up window from a fresh clock reading, not from
            // currentTime, so it can differ slightly from the window in the snapshot.
            SensorDetails(
                timestamp = Date(overviewState.timestamp),
                sensorInfoDate = currentSensorTime,
                warmupTimeLeftInMinutes = getWarmupTimeLeftInMinutes(txState),
                pairingCode = txState.txSessionState?.transmitterInfo?.pairingCode,
                pairingWindow = WarmupWindowResolver.computeWarmupWindow(txState, timeProvider.currentDate.time)?.timestamp
            )
        }

        // The details are attached to the newly created display state before it is posted, so
        // observers receive both together.
        detailState.state = latestDetails

        // whether the receiver is connected
        val sensorReading = txState.txSessionState?.sensorReading

        // The receiver connection flag is set only when the session has a sensor reading;
        // otherwise it is left as the new display state has it.
        if (sensorReading != null) {
            detailState.isReceiverConnected = txState.transmitterInfo?.deviceList?.isConnected(
                DisplayType.Receiver
            )
        }

        // NotPaired is never stored, so the NotPaired branch always compares against the state
        // that came before the unpairing.
        if (txState !is TxState.NotPaired) {
            previousTxState = txState
        }

        // The glucose list is posted on every call, whatever display state was chosen.
        val reducedGlucoseValuesList = getLatest24HoursGlucoseReadings()
        glucoseListLiveData.postValue(reducedGlucoseValuesList)

        // if list is empty send null else send latest entry
        if (reducedGlucoseValuesList.isEmpty()) {
            // An empty list posts null, so observers of the single latest reading see that there
            // is none.
            glucoseLiveData.postValue(null)
        } else {
            glucoseLiveData.postValue(reducedGlucoseValuesList.last())
        }

        // The display state is posted after the glucose values, but since postValue delivers on
        // the main thread, observers cannot rely on that order.
        displayStateLiveData.postValue(detailState)
    }

    /**
     * Maps an unavailability reason to its screen in the same way as the Unavailable branch of
     * updateDisplayValue, with Unsupported also shown as Bluetooth off.
     */
    private fun getBleUnavailableDisplayState(bleState: BleState.Unavailable): DisplayState =
        when (bleState.bleUnavailableReason) {
            BleUnavailableReason.NotSupported -> BleNotSupportedDisplayState()
            BleUnavailableReason.NotAuthorized -> BleNotAuthorizedDisplayState()
            BleUnavailableReason.PoweredOff -> BleOffDisplayState()
            BleUnavailableReason.Resetting -> BleResettingDisplayState()
            BleUnavailableReason.Unsupported -> BleOffDisplayState()
        }
}
