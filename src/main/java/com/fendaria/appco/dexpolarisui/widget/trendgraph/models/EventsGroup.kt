/*
 * Groups user events by how they are drawn, with lists per shape that are changed in place and
 * Int-keyed maps of event lists for capsules, bars and bands.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation
import java.util.Date

/**
 * The default root capsule event is stamped with the time the group is created, holds 0.0 and uses
 * the Capsule display type; the maps are var, so they are replaced whole.
 */
@MarkerAnnotation
data class EventsGroup(var rootCapsuleEvent: UserEvent = UserEvent(Date(System.currentTimeMillis()), "",0.0, EventStyle(EventDisplayType.Capsule)),
                       val circleGroup: MutableList<UserEvent> = mutableListOf(),
                       var capsuleGroupMap: Map<Int,List<UserEvent>> = mapOf(),
                       val squareGroup: MutableList<UserEvent> = mutableListOf(),
                       val barGroup: MutableList<UserEvent> = mutableListOf(),
                       var barGroupMap: Map<Int,List<UserEvent>> = mapOf(),
                       val bandHeadGroup: MutableList<UserEvent> = mutableListOf(),
                       val bandAttachGroup: MutableList<UserEvent> = mutableListOf(),
                       var bandGroupMpa: Map<Int,List<UserEvent>> = mapOf()
                         )
