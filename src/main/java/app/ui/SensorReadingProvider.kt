package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import kotlin.time.Duration.Companion.minutes

/**
 * Responsible for providing sensor readings at the specific time.
 * Readings are taken from the [ICgmSystemService]; only nominal readings are returned.
 */
class SensorReadingProvider(
    private val service: ICgmSystemService,
    private val config: IAppCoEventConfig,
) : ISensorReadingProvider {

    /**
     * Returns a [GenericMarker] of [SensorReading] and [GlucoseStatus] for the given [time]:
     * the latest nominal reading from the signal loss interval before [time] up to one minute after it,
     * or [GlucoseStatus.Missing] when there is none.
     */
    override fun glucoseAtTime(time: Long): GenericMarker<SensorReading, GlucoseStatus> {
        val reading = getSensorReadings(
            time - signalLossInterval,
            time + 1.minutes.inWholeMilliseconds - 1,
        ).lastOrNull()
        return if (reading != null) ValueBox(reading) else Box(GlucoseStatus.Missing)
    }

    /**
     * Retrieves a [List] of nominal [SensorReading] that occurred between [startTime] and [endTime].
     * A failed lookup yields an empty list.
     */
    override fun getSensorReadings(startTime: Long, endTime: Long): List<SensorReading> =
        when (val result = service.getSensorReadings(startTime, endTime)) {
            is Result.Success -> result.value.filter { it.isNominal }
            is Result.Failure -> emptyList()
        }

    /**
     * Defines the duration of signal loss interval in milliseconds.
     */
    override val signalLossInterval: Long
        get() = config.signalLossIntervalMs
}
