/*
 * Mutable weighted entry placed in a lane by index and date; extra may be null.
 */
package app.ui

import java.util.Date

data class SwimLaneItem(
    var laneIndex: Int,
    var date: Date,
    var label: String,
    var weight: Float,
    val extra: Float?
)
