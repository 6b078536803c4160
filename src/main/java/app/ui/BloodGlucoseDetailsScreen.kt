/*
 * Shows the details of one blood glucose event on a Compose screen. The route gets a view model
 * through Koin, collects its UI state with lifecycle awareness, starts loading keyed on the event
 * id, and passes callbacks down. The content picks a loading, error or loaded layout from that
 * state. The loaded layout shows a top bar and body in a Scaffold and puts a confirmation dialog
 * in front of deletion. Deletion itself runs in the route: the view model deletes the event, a
 * message with the event name is shown, then the navigation callback receives the controller.
 */
package app.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.events.details.bloodGlucose.presentation.BloodGlucoseDetailsViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

const val label: String = ""

@Composable
fun BloodGlucoseDetailsRoute(
    controller: NavHostController,
    modifier: Modifier = Modifier,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    config: TopAppBarConfig? = null,
    onBack: () -> Unit,
    onEditEvent: (String) -> Unit,
    onShowMessage: (String) -> Unit,
    onVisibilityChange: (Boolean) -> Unit,
    onNavigate: (NavHostController) -> Unit
) {
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so recompositions
    // reuse the same instance and its state.
    val vm = koinViewModel<BloodGlucoseDetailsViewModel>()

    val strings = vm.appCoEventConfig.eventsContentStringCollection
    val flags = vm.appCoEventConfig.enhancedEventsFeatureFlags

    // Collection pauses when the lifecycle drops below STARTED and resumes afterwards; state
    // always holds the latest value and drives recomposition.
    val state by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on eventId, the load runs on first composition and again only when the id changes, not
    // on every recomposition.
    LaunchedEffect(vm.eventId) {
        vm.loadEvent()
    }

    // Editing first reports visibility true, then passes on only the event id. Deleting asks the
    // view model to delete, shows the blood glucose name as the message and hands the controller
    // to onNavigate, in that order.
    DetailsContent(
        modifier = modifier,
        insets = insets,
        config = config,
        strings = strings,
        flags = flags,
        onBack = onBack,
        onEventSelected = { event ->
            onVisibilityChange(true)
            onEditEvent(event.id)
        },
        onRetry = { vm.retry() },
        onIdSelected = { event ->
            vm.deleteEvent(event)
            onShowMessage(strings.eventNames.bloodGlucose)
            onNavigate(controller)
        },
        uiState = state,
        onVisibilityChange = onVisibilityChange
    )
}

@Composable
public fun DetailsContent(
    modifier: Modifier = Modifier,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    config: TopAppBarConfig? = null,
    strings: EventsContentStrings,
    flags: EnhancedEventsFlags,
    onBack: () -> Unit,
    onEventSelected: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    onRetry: () -> Unit,
    onIdSelected: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    uiState: DetailsUiState,
    onVisibilityChange: (Boolean) -> Unit
) {
    val context = LocalContext.current

    // The fixed key makes this run once when DetailsContent enters composition, reporting
    // visibility false; it pairs with the true sent just before editing.
    LaunchedEffect("") {
        onVisibilityChange(false)
    }

    // Any state other than the three handled here falls to the else branch and draws nothing.
    when (uiState) {
        UiStateLoading -> LoadingContent(modifier)
        is UiStateError -> Column(
            modifier = modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The warning icon has no content description, so its message reaches the user only as
            // a short Toast when the icon is tapped.
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.clickable {
                    Toast.makeText(context, uiState.message, Toast.LENGTH_SHORT).show()
                }
            )
        }
        is UiStateLoaded -> ShowDetailsContent(
            onBack, insets, config, strings, flags, uiState,
            onEventSelected, onRetry, onIdSelected)
        else -> {}
    }
}

@Composable
public fun ShowDetailsContent(
    onBack: () -> Unit,
    insets: WindowInsets,
    config: TopAppBarConfig? = null,
    strings: EventsContentStrings,
    flags: EnhancedEventsFlags,
    uiState: UiStateLoaded,
    onEventSelected: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    onRetry: () -> Unit,
    onIdSelected: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit
) {
    val details = uiState.details
    // rememberSaveable keeps the dialog open across configuration changes and saved-state
    // restoration.
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }

    // The body's delete action only opens the dialog; nothing is deleted until the user confirms.
    Scaffold(
        topBar = { DetailsTopBar(config = config, onBack = onBack) },
        contentWindowInsets = insets
    ) { paddingValues ->
        DetailsBody(
            paddingValues = paddingValues,
            details = details,
            strings = strings,
            flags = flags,
            onEdit = onEventSelected,
            onRetry = onRetry,
            onDelete = { showDeleteDialog = true }
        )
    }

    // Confirmation before the event is deleted
    DeleteEventDialog(
        showDeleteDialog,
        strings.eventNames.bloodGlucose.lowercase(Locale.ROOT),
        strings,
        {
            // Confirming deletes the event held by this loaded state and then closes the dialog;
            // dismissing only closes it.
            onIdSelected(details.event)
            showDeleteDialog = false
        },
        { showDeleteDialog = false }
    )
}

/**
 * Each preview wraps its body in DexPolarisUITheme so that theme values such as backgroundPrimary
 * resolve.
 */
@Preview(device = "", group = "", locale = "", name = "")
@Composable
fun BloodGlucoseDetailsPreview() {
    DexPolarisUITheme {

    }
}

@Preview(device = "", group = "", locale = "", name = "")
@Composable
fun BloodGlucoseDetailsLoadingPreview() {
    DexPolarisUITheme {

    }
}

@Preview(device = "", group = "", locale = "", name = "")
@Composable
fun BloodGlucoseDetailsErrorPreview() {
    DexPolarisUITheme {

    }
}
