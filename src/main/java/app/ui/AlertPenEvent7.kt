/*
 * Defines one shared pen event label instance whose event type is Alert.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object AlertPenEvent7 : PenEventLabel("", PenEventType.Alert)
