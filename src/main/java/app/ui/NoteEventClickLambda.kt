package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Returns a click handler that resets [isHeaderExpanded] and passes [event] to [onClick].
 */
public fun NoteEventClickListener(
  onClick: (DisplayableEvent.NoteDisplayableEvent) -> Unit,
  event: DisplayableEvent.NoteDisplayableEvent,
  isHeaderExpanded: MutableState<Boolean>,
): () -> Unit {
  return {
    isHeaderExpanded.value = false
    onClick(event)
  }
}
