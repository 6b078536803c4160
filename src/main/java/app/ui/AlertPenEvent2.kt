/*
 * Singleton pen event label for the Alert pen event type, with an empty label string.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object AlertPenEvent2 : PenEventLabel("", PenEventType.Alert)
