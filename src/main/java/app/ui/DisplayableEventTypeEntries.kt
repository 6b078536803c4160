/*
 * Exposes the DisplayableEventType enum entries as a static field, so Java callers can read them
 * without going through the companion object.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

import kotlin.enums.EnumEntries

class DisplayableEventTypeEntries {
    companion object {
        @JvmField
        val ENTRIES: EnumEntries<DisplayableEventType> = DisplayableEventType.entries
    }
}
