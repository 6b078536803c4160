/*
 * Shows the events history list as a composable: it takes the current ViewModel store owner,
 * resolves an EventsHistoryViewModel from that owner's store, and hands it to
 * EventsHistoryListComposables with the default top app bar config, zero insets, event groups from
 * EventRepository and empty callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.getDefaultTopAppBarConfig

@Composable
fun EventsHistoryContent() {
    // The error message is kept encrypted and decoded at runtime
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException(StringCipher.decode("", (CipherKey.value() xor 0x7b2d).toShort()))
    // The extras come from the same owner whose store is passed below, so both describe one scope.
    val defaultCreationExtras = CreationExtrasFactory.defaultCreationExtras(viewModelStoreOwner)
    // The cast throws ClassCastException if the resolver returns any other type.
    val eventsHistoryViewModel = ViewModelResolver.resolveViewModel(
        EventsHistoryViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        defaultCreationExtras,
        null,
        ComposeHost.resources(),
        null
    ) as EventsHistoryViewModel

    val defaultTopAppBarConfig = getDefaultTopAppBarConfig()

    val mockShareMembersList = ShareMembersList(EventRepository.getEventGroups(), emptyList())
    val mockEventsHistoryBinderSpec = EventsHistoryBinderSpec()
    // Every callback here is an empty lambda, so actions raised by the list have no effect from
    // this screen.
    EventsHistoryListComposables(
        eventsHistoryViewModel = eventsHistoryViewModel,
        topAppBarConfig = defaultTopAppBarConfig,
        innerPadding = WindowInsets(0, 0, 0, 0),
        shareMembersList = mockShareMembersList,
        eventHistoryBinderSpec = mockEventsHistoryBinderSpec,
        viewSettings = StateHelper.tooltipState(),
        supportActionCallback = {},
        showMinimalHistoryRecordCallback = {},
        displayableEventHandler = {},
        eventHandler = {},
        recommendationsEventHandler = {},
        nonNullConsumer = {},
        displayOptions = LatestEventDisplayModel(),
        showEducationArticle = true,
        isShareAllowed = {}
    )
}
