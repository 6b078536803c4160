/*
 * Holds one event together with the text fields, active flag and source platform used to display
 * it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Equality and copy cover every field; platform is GoogleHealthConnect when omitted.
 */
data class DisplayedEventInfo(
    val title: String,
    val event: DisplayableEvent,
    val code: String,
    val label: String,
    val active: Boolean,
    val detail: String,
    val summary: String,
    val platform: SourcePlatform = SourcePlatform.GoogleHealthConnect,
)
