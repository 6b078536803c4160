/*
 * Captures the arguments for the insulin dose screen at construction and composes
 * InsulinDoseScreen with them each time it is invoked. The captured values include back
 * navigation, window insets, app bar actions, UI and connection state, display options, an
 * editable flag, a modifier and the event callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

private class TopAppBarContent26(
  private val onNavigateBack: () -> Unit,
  private val insets: WindowInsets,
  private val actions: TopAppBarActions,
  private val uiState: UiStateUpdate,
  private val headerState: ConnectionStrings,
  private val config: GraphDisplayOptions,
  private val isEditable: Boolean,
  private val modifier: Modifier,
  private val onEventEdited: (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit,
  private val onCancel: () -> Unit,
  private val onEventDeleted: (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit,
  private val onDismiss: () -> Unit
) {
  @Composable
  operator fun invoke() {
    // Arguments are passed by position, so their order must match the screen's parameters. The two
    // dose-event callbacks share one type, as do the three no-argument callbacks, so swapping
    // either group would still compile.
    InsulinDoseScreen(
          onNavigateBack,
          insets,
          actions,
          uiState,
          headerState,
          config,
          isEditable,
          modifier,
          onEventEdited,
          onCancel,
          onEventDeleted,
          onDismiss
        )
  }
}
