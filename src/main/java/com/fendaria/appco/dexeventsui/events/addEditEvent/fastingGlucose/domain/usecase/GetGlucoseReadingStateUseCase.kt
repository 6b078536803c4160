package com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase

import app.ui.Box
import app.ui.EgvValueExtractor
import app.ui.EventCategory
import app.ui.GlucoseFormatter
import app.ui.GlucoseStatus
import app.ui.MarkerAnnotation
import app.ui.ValueBox

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txId
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import kotlin.math.abs

/**
 * Use case for obtaining glucose state and reading information by orchestrating interactions
 * with various app services. This class handles related business logic,
 * such as calculating glucose state, session logic, and managing sensor data.
 *
 * @property getUOMUseCase use case to retrieve the current UOM.
 * @property cgmSystemService service managing CGM system state.
 * @property getAssociatedEGVsUseCase use case to get associated EGV readings.
 * @property appCoEventConfig configuration used for events.
 * @property sensorReadingProvider sensor reading provider for glucose-related data.
 */
@MarkerAnnotation
class GetGlucoseReadingStateUseCase(
    val getUOMUseCase: GetUOMUseCase,
    val cgmSystemService: ICgmSystemService,
    val getAssociatedEGVsUseCase: GetAssociatedEGVsUseCase,
    val appCoEventConfig: IAppCoEventConfig,
    val sensorReadingProvider: ISensorReadingProvider
) {

    /**
     * Formats the glucose value stored at the time of saving into the correct unit of measure
     * (mg/dL or mmol/L) based on a UOM type.
     *
     * @param egvMgdl the stored EGV value in mg/dL.
     * @return a formatted string representing the glucose value at the time of save.
     */
    private suspend fun getBloodGlucoseWhenSaved(egvMgdl: Double?): String {
        val isMgdl = getUOMUseCase()
        val formatString = if (isMgdl) {
            appCoEventConfig.eventsContentStringCollection.positiveFormat
        } else {
            appCoEventConfig.eventsContentStringCollection.negativeFormat
        }

        val glucoseValue = if (egvMgdl != null) {
            val glucose = Mgdl(egvMgdl.toUInt())
            GlucoseFormatter.format(glucose, isMgdl)
                ?: appCoEventConfig.eventsContentStringCollection.glucoseStrings.fallback
        } else {
            appCoEventConfig.eventsContentStringCollection.glucoseStrings.fallback
        }

        return String.format(formatString, glucoseValue)
    }

    /**
     * Whether a missing reading at [eventTime] may still arrive: true during signal loss, or
     * during a nominal or invalid session when [eventTime] lies within the signal loss interval.
     */
    private fun shouldBackfill(eventTime: Long): Boolean {
        val txState = cgmSystemService.localSystemState.txState ?: return false
        val txSessionState = txState.txSessionState ?: return false
        val timeDiff = abs(System.currentTimeMillis() - eventTime)
        val withinSignalLossInterval = timeDiff <= sensorReadingProvider.signalLossInterval

        return when (txSessionState) {
            is TxSessionState.InSession -> when (txSessionState.inSessionState) {
                is TxInSessionState.Nominal,
                is TxInSessionState.Invalid -> withinSignalLossInterval

                else -> false
            }

            is TxSessionState.SignalLoss -> true
            else -> false
        }
    }

    /**
     * Invoke operator function to retrieve glucose state and reading information
     * based on the provided timestamp.
     *
     * @param time Epoch time in milliseconds used to fetch the associated glucose data.
     * @return A Pair where the first value is the glucose status and the second value is a
     * formatted string containing glucose reading information.
     */
    suspend operator fun invoke(
        time: Long
    ): Pair<EventCategory, String> {
        val glucoseResult = sensorReadingProvider.glucoseAtTime(time)

        val status: EventCategory = when (glucoseResult) {
            is Box -> {
                when (glucoseResult.value) {
                    GlucoseStatus.ReadySoon,
                    GlucoseStatus.Missing -> {
                        if (shouldBackfill(time)) {
                            EventCategory.IN_SESSION_READING_NOT_AVAILABLE
                        } else {
                            EventCategory.NOT_IN_SESSION
                        }
                    }

                    GlucoseStatus.NotEnoughData -> EventCategory.NOT_IN_SESSION
                }
            }

            is ValueBox -> EventCategory.IN_SESSION_READING_AVAILABLE
        }

        val reading: Double? = when (glucoseResult) {
            is Box -> getAssociatedEGVsUseCase(time).lastOrNull()?.let { reading ->
                EgvValueExtractor.getEgvMgdl(reading)
            }

            is ValueBox -> EgvValueExtractor.getEgvMgdl(glucoseResult.value)
        }

        return Pair(
            status,
            getBloodGlucoseWhenSaved(reading)
        )
    }

    /**
     * Returns the current transmitter id, or null if there is no transmitter state.
     */
    fun getCurrentTransmitterId(): String? =
        cgmSystemService.compositeState.localSystemState.txState?.txId
}
