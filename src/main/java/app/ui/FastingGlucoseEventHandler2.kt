package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Accepts the event and does nothing with it.
val FastingGlucoseEventHandler2: (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit = { item ->
}
