/*
 * Exposes the entries of DisplayableEventType through one shared object.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

object DisplayableEventTypes {
    val entries = DisplayableEventType.entries
}
