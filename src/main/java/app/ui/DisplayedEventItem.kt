/*
 * Pairs a displayable event with its x and y offset values.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

data class DisplayedEventItem(val event: DisplayableEvent, val xOffset: Float, val yOffset: Float)
