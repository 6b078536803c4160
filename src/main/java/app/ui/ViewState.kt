/*
 * The superclass receives only the initial sensorReading; later reassignments of the var don't
 * reach it.
 */
package app.ui

internal data class ViewState(
    var sensorReading: SensorReading3? = null,
    val dateRange: DateRange2? = null,
) : UiStateBase(sensorReading)
