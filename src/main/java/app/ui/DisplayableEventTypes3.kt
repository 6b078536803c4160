/*
 * Exposes every DisplayableEventType enum constant through a single object.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

object DisplayableEventTypes3 {
        val entries = DisplayableEventType.entries
    }
