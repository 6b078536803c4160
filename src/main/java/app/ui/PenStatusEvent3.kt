/*
 * Defines one shared PenEventLabel of the Status pen event type.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object PenStatusEvent3 : PenEventLabel("", PenEventType.Status)
