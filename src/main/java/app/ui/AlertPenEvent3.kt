/*
 * A singleton alert pen event with empty details and no timestamp.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

data object AlertPenEvent3 : PenEventInfo(
    details = "",
    penEventType = PenEventType.Alert,
    timeStamp = null
)
