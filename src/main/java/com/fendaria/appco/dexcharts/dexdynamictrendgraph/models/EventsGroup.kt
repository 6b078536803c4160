/*
 * Holds user events sorted by display shape into mutable lists and Int-keyed maps, with a default
 * root capsule event stamped with the time of construction.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation
import java.util.Date

@MarkerAnnotation
data class EventsGroup(
    var rootCapsuleEvent: UserEvent = UserEvent(
        Date(System.currentTimeMillis()),
        "",
        0.0,
        EventStyle(EventDisplayType.Capsule)
    ),
    val circleGroup: MutableList<UserEvent> = mutableListOf(),
    var capsuleGroupMap: Map<Int, List<UserEvent>> = emptyMap(),
    val squareGroup: MutableList<UserEvent> = mutableListOf(),
    val barGroup: MutableList<UserEvent> = mutableListOf(),
    var barGroupMap: Map<Int, List<UserEvent>> = emptyMap(),
    val bandHeadGroup: MutableList<UserEvent> = mutableListOf(),
    val bandAttachGroup: MutableList<UserEvent> = mutableListOf(),
    var bandGroupMpa: Map<Int, List<UserEvent>> = emptyMap()
) {
    /**
     * True only when all five lists are empty; the root event and the three maps are not checked,
     * so a group holding only map entries still reports empty.
     */
    fun isEmpty(): Boolean {
        return circleGroup.isEmpty() &&
                squareGroup.isEmpty() &&
                barGroup.isEmpty() &&
                bandHeadGroup.isEmpty() &&
                bandAttachGroup.isEmpty()
    }
}
