/*
 * Exposes the full, ordered set of DisplayableEventType constants through one object property.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlin.enums.EnumEntries

object DisplayableEventTypes2 {

    val EVENT_TYPES: EnumEntries<DisplayableEventType> = DisplayableEventType.entries

}
