/*
 * Maps a triple, whose first item is a UI state and second a warmup time, to a LiveData holding
 * the sensor card status built by the view model's resource provider. The state's type picks the
 * branch: pairing, warmup for an active context with an end date, or active versus inactive status
 * decided by whether a start date exists.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel

import java.util.Date

import kotlin.Triple
import kotlin.jvm.functions.Function1

class SensorStatusMapper2(private val viewModel: SensorCardViewModel) : Function1<Triple<UiStateBase?, Long?, Boolean?>, LiveData<CardStateData?>> {
    override fun invoke(p1: Triple<UiStateBase?, Long?, Boolean?>): LiveData<CardStateData?> {
        val state = p1.first
        val rp = viewModel.resourceProvider
        val status = when (state) {
            is PairingDisplayState -> rp.txPairingModeSensorStatus
            is SensorActiveRenderContext -> {
                val duration = state.primaryValue
                if (duration?.getEndDate() != null) {
                    val warmupTime = p1.second
                    // A null warmup time falls back to 30L, so a triple of (context with end date,
                    // null, flag) yields getWarmupModeSensorStatus(30).
                    rp.getWarmupModeSensorStatus(warmupTime ?: 30L)
                } else {
                    getActiveModeSensorStatus(duration?.getStartDate(), state)
                        ?: rp.inactiveModeSensorStatus
                }
            }
            is WarmupStarted, is WarmupFailed, is BasalAccumulationActive,
            is ValueWrapper3, is ValueHolder11 ->
                getActiveModeSensorStatus(state?.primaryValue?.getStartDate(), state)
                    ?: rp.inactiveModeSensorStatus
            else -> rp.inactiveModeSensorStatus
        }
        // A new MutableLiveData is created on every call, already holding the chosen status.
        return MutableLiveData(status)
    }
    /**
     * A null start date already gives inactive status here, so the elvis fallbacks at the call
     * sites only apply when the provider returns null.
     */
    private fun getActiveModeSensorStatus(startDate: Date?, status: UiStateBase?): CardStateData? {
        return if (startDate != null) {
            return viewModel.resourceProvider.getActiveModeSensorStatus(startDate, status)
        } else {
            viewModel.resourceProvider.inactiveModeSensorStatus
        }
    }
}
