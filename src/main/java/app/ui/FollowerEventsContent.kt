/*
 * Holds every argument of the follower events screen and, when invoked during composition, passes
 * them unchanged to FastingGlucoseEventsHelper.Content. The whole screen can then be handed around
 * as one value. The stored fields are read-only, so each recomposition renders the same arguments,
 * and click, selection, back, toggle and reload events go straight to the callbacks given here.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class FollowerEventsContent(
  private val modifier: Modifier,
  private val isEnabled: Boolean,
  private val isReady: Boolean,
  private val events: List<DisplayableEventType>,
  private val selectedType: ViewedVideoMarker,
  private val config: HealthConnectConfig,
  private val onEventClick: (DisplayableEventType) -> Unit,
  private val onTypeSelected: (ViewedVideoMarker) -> Unit,
  private val strings: ConnectionStrings,
  private val onBack: () -> Unit,
  private val config2: CardDisplayOptions,
  private val onToggle: (Boolean) -> Unit,
  private val onReload: () -> Unit,
) {

  @Composable
  operator fun invoke() {
    FastingGlucoseEventsHelper.Content(
        modifier = modifier,
        isEnabled = isEnabled,
        isReady = isReady,
        events = events,
        selectedType = selectedType,
        config = config,
        onEventClick = onEventClick,
        onTypeSelected = onTypeSelected,
        strings = strings,
        onBack = onBack,
        config2 = config2,
        onToggle = onToggle,
        onReload = onReload,
    )
  }
}
