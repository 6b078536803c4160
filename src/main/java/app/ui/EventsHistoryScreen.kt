/*
 * Shows the events history screen. It reads the view model store owner from composition and
 * resolves an EventsHistoryViewModel from that owner's store, using default extras and the current
 * scope. It then hands the view model to EventsHistoryContent with default configs and empty
 * callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.getDefaultTopAppBarConfig
import app.ui.ViewModelResolver.resolveViewModel

object EventsHistoryScreen {
    @Composable
    fun Content() {
        // The message is kept encoded and decoded with a runtime key.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                StringDecoder.decode("", (StringKeySource.value() xor 24550).toShort())
            )
        // Reached only with a non-null owner, because the throw above fires when composition
        // provides none.
        val extras = defaultExtras(owner)
        val scope = currentScope()
        // The as cast throws ClassCastException if the resolver returns any other type.
        val viewModel = resolveViewModel(
            EventsHistoryViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        ) as EventsHistoryViewModel

        // Every callback is an empty lambda and the snackbar insets are all zero, so user actions
        // here change nothing.
        EventsHistoryContent(
            viewModel = viewModel,
            topAppBarConfig = getDefaultTopAppBarConfig(),
            snackbarInsets = WindowInsets(0, 0, 0, 0),
            eventExtrasConfig = DexeventDefaults.defaultEventExtrasViewConfig,
            eventsUIState = EventsState(),
            exportButtonTooltipState = TooltipStateDefaults.defaultTooltipState(),
            exportData = { _, _ -> },
            onNavigationClick = {},
            onEventTypesChange = {},
            onCardClick = {},
            onSnackbarAction = {},
            onDisplayDate = {},
            historyOptions = EventsHistoryOptions(),
            enabled = true,
            onShareEvents = {},
        )
    }
}
