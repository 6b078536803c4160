/*
 * Compose UI for a manual insulin dose event: a scrolling column shows the event's display items
 * and its event card, then registers a close handler. The close handler marks the shared isOpen
 * state false and then calls onClose.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Precondition: eventNotification.event must be an InsulinManualDoseDisplayableEvent, because it
 * is cast to read actionType.
 */
@Composable
fun ManualDoseContent(
  values: PaddingValues,
  modifier: Modifier,
  connectionStrings: ConnectionStrings,
  onClose: () -> Unit,
  isOpen: MutableState<Boolean>,
  eventNotification: EventNotification,
  isPrimary: Boolean,
  graphDisplayOptions: GraphDisplayOptions,
  onEventChanged: (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit,
  event: DisplayableEvent.InsulinManualDoseDisplayableEvent
) {
  // The padding comes after verticalScroll, so the inset values and the large spacing sit inside
  // the scrolled content and scroll with it.
  Column(
    modifier = modifier
      .fillMaxSize()
      .background(color = DexPolarisUITheme.colorScheme.backgroundPrimary)
      .verticalScroll(rememberScrollState())
      .padding(values)
      .padding(DexPolarisUITheme.spacing.large),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start
  ) {
    Column(
      verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
      horizontalAlignment = Alignment.Start
    ) {
      // Groups the item list and the card with small spacing.
      Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start,
      ) {
        // When a dose changes, the event parameter is passed to onEventChanged; the lambda's own
        // argument is not used.
        DisplayItemList(
          displayItems = eventNotification.items,
          strings = connectionStrings.displayItemStrings,
          isPrimary = isPrimary,
          actionType = (eventNotification.event as DisplayableEvent.InsulinManualDoseDisplayableEvent).actionType,
          onDoseChanged = {
            onEventChanged(event)
          }
        )

        // Clicks on the card are ignored here.
        EventCard(
          displayableEvent = eventNotification.event,
          label = eventNotification.label,
          isActive = eventNotification.isActive,
          connectionStrings = connectionStrings,
          graphDisplayOptions = graphDisplayOptions,
          eventNotificationUri = eventNotification.uri,
          onEventClick = {}
        )
      }
    }
    // Recreated only when the close callback or the open state changes
    val onCloseClick = remember(onClose, isOpen) {
      {
        // The state is cleared before onClose runs, so the caller already sees isOpen as false.
        isOpen.value = false
        onClose()
      }
    }
    // Runs on each recomposition, but because the handler is remembered, the same instance is
    // passed each time.
    MediaControllerCallback.show(connectionStrings.prefixText, onCloseClick)
  }
}
