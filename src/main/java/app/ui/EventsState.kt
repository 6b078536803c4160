/*
 * Data class holding a list of displayable events with display, sync, count, calibration and label
 * values; isSynced and count are var, so they can change in place without copy().
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

data class EventsState(
    val events: List<DisplayableEventType> = emptyList(),
    val showAll: Boolean = true,
    var isSynced: Boolean = true,
    var count: Int = 0,
    val calibrationState: CalibrationState = CalibrationState.NONE,
    val label: String = ""
) {
    /**
     * Both zero and negative counts give false.
     */
    fun hasCount(): Boolean = count > 0
}
