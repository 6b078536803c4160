/*
 * Holds a lambda that takes a fasting glucose displayable event and does nothing with it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

val FastingGlucoseEventAction = { it: DisplayableEvent.FastingGlucoseDisplayableEvent -> }
