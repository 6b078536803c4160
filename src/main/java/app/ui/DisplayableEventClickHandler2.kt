/*
 * Supplies a click handler for displayable events that does nothing with them.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@GeneratedMarker
val DisplayableEventClickHandler: (DisplayableEvent) -> Unit = {
    // Ignores the event
}
