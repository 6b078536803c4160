/*
 * create builds a new SensorDetailsDebugSheet on every call and keeps no state.
 */
package app.ui

class StatusFactory {
    fun create(): SensorDetailsDebugSheet = SensorDetailsDebugSheet()
}
