/*
 * Captures the arguments for EventsHistoryScreen when constructed and renders that screen with
 * them each time it is invoked from composable code. Modifier, top bar config, insets, the click
 * and change callbacks, the card display options and the flag are passed through unchanged, so
 * changing what the screen receives means building a new instance.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class EventsHistoryScreenContent(
    private val modifier: Modifier,
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onEventClick: (DisplayableEvent) -> Unit,
    private val onEventTypeClick: (DisplayableEventType) -> Unit,
    private val onFilterChange: (EventsHistoryFilter) -> Unit,
    private val cardDisplayOptions: CardDisplayOptions,
    private val onExpandedChange: (Boolean) -> Unit,
    private val flag: Boolean,
    private val showBack: () -> Boolean
) {
    @Composable
    operator fun invoke() {
        // showBack is passed as onBackClick, so the back action the screen gets is this lambda
        // that returns a Boolean.
        EventsHistoryScreen(
            modifier = modifier,
            config = config,
            insets = insets,
            onEventClick = onEventClick,
            onEventTypeClick = onEventTypeClick,
            onFilterChange = onFilterChange,
            cardDisplayOptions = cardDisplayOptions,
            onExpandedChange = onExpandedChange,
            flag = flag,
            onBackClick = showBack
        )
    }
}
