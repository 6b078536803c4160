/*
 * Declares glucose statistics calculations, each offered in two forms: one taking a date range and
 * one taking an already loaded list of sensor readings. Members marked suspend must be called from
 * a coroutine. Nullable return types mean a caller has to handle an absent result. dispatchEntry
 * is a separate general entry point taking a selector and arguments.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import java.util.Date

@ClassMarker
interface GlucoseStatsCalculator {
    fun calculateAverageGlucoseFromReadings(readings: List<SensorReading>): NavState
    /**
     * Sensor usage needs the count of logged sensors in addition to the range; its readings-based
     * form takes the same count.
     */
    fun calculateSensorUsage(
        sessionStartMs: Date,
        sessionEndMs: Date,
        numLoggedSensors: Int
    ): ScreenStateHolder2

    suspend fun loadStateWrapper(start: Date, end: Date): StateWrapper2?
    suspend fun loadSession(start: Date, end: Date): Session?
    fun calculateGmiFromReadings(
        readings: List<SensorReading>,
        readingInterval: Int
    ): UiStateHolder3?

    fun dispatchEntry(i: Int, vararg p1: Any?): Any?

    fun calculateAverageGlucose(start: Date, end: Date): NavState
    fun calculateSensorUsageFromReadings(
        readings: List<SensorReading>,
        numLoggedSensors: Int
    ): ScreenStateHolder2

    /**
     * Takes the same dayOfWeek and optional glucoseSource as the range-based calculateAverageDay.
     */
    suspend fun calculateAverageDayFromReadings(
        readings: List<SensorReading>,
        dayOfWeek: Int,
        glucoseSource: GlucoseSource?
    ): SettingsHolder?

    suspend fun calculateTimeInRangeFromReadings(
        readings: List<SensorReading>,
        glucoseSource: GlucoseSource?
    ): FilterSpec?

    fun calculateGlucoseVariabilityFromReadings(readings: List<SensorReading>): StateHolder10
    fun calculateGlucoseVariability(start: Date, end: Date): StateHolder10
    suspend fun calculateAverageDay(
        startCal: Date,
        endCal: Date,
        dayOfWeek: Int,
        glucoseSource: GlucoseSource?
    ): SettingsHolder?

    fun calculateGMI(
        sessionStartMs: Date,
        sessionEndMs: Date,
        numLoggedSensors: Int
    ): UiStateHolder3?

    suspend fun loadWrappedState(start: Date, end: Date): WrappedState?
    suspend fun calculateTimeInRange(
        startCal: Date,
        endCal: Date,
        glucoseSource: GlucoseSource?
    ): FilterSpec?
}
