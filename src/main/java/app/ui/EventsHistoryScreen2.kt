/*
 * Shows the events history screen in Compose. It resolves an EventsHistoryViewModel through
 * koinResolver, using the current ViewModelStoreOwner's store and extras. It then passes that view
 * model to EventsHistoryScreen, along with a default top app bar config, zero insets, the event
 * list and fixed collaborator objects. If no owner is present, it builds an error message from
 * coded text and throws instead of rendering.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.getDefaultTopAppBarConfig

public object EventsHistoryScreen2 {
    @Composable
    public fun Content() {
        // The view model is resolved against the owner's viewModelStore, so its lifetime follows
        // that owner rather than this composition.
        val viewModel: EventsHistoryViewModel = run {
            val current = LocalViewModelStoreOwner.current
                ?: run {
                    // The error message is kept encoded and decoded here
                    val seed = (MessageKeySeed.get() xor 0x1913).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        val key = CipherKeys.TABLE[index % CipherKeys.TABLE.size].toInt()
                        val mask = (seed + seed + index) xor key
                        codePoints[index] = codec.fromValue(mask + value)
                        index++
                    }
                    // error throws IllegalStateException, so Content ends here whenever no owner
                    // is available.
                    error(String(codePoints, 0, index))
                }
            val extras = ViewModelExtras.from(current)
            val model = koinResolver.resolve(
                EventsHistoryViewModel::class,
                current.viewModelStore,
                null,
                extras,
                null,
                ThemeProvider.resources(),
                null
            ) as EventsHistoryViewModel
            model
        }
        val defaultTopAppBar = getDefaultTopAppBarConfig()
        // All-zero insets mean this wrapper adds no system-bar padding of its own.
        val windowInsets = WindowInsets(0, 0, 0, 0)
        val windows = eventList()
        // An empty filter list is combined with the events in ShareMembersList.
        val filterToggleWindow = listOf<String>()
        EventsHistoryScreen(viewModel = viewModel, defaultTopAppBar = defaultTopAppBar, windowInsets = windowInsets, windows = ShareMembersList(windows, filterToggleWindow), filterToggleWindow = FilterToggleState(), onRestoreFocus = rememberTooltipState(), onViewChart = eventsStateFactory50, onToggleDetails = eventsStateFactory51, glucoseDescriptionMapper = DisplayableEventTypeValidator, tooltipStringProvider = DisplayableEventConsumer2, deepLinkHandler = TrendGraphNoOpAction, glucoseFormatter = NotNullCheckLambda, eventsState = CardDisplayOptions(), displayHeader = true, unitOfMeasure = AlwaysTrue, )
    }
}
