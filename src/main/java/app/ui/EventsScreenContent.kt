/*
 * Builds a Compose screen for one displayable event inside a Scaffold. Each time invoke runs, it
 * gets a settings view model from Koin. It takes that model's string collection and, with the
 * navigation controller, builds the top bar's strings and back action. The event, the feature flag
 * and the settings callback go to TrendEventContent for the body.
 */
package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import org.koin.androidx.compose.koinViewModel

class EventsScreenContent(
    private val graphToDisplay: DisplayableEvent,
    private val navController: NavHostController,
    private val is15FifteenImprovementsEnabled: Boolean,
    private val onSettingsSelected: (TrendGraphSettingsState) -> Unit
) {
    @Composable
    operator fun invoke() {
        // koinViewModel returns the same instance across recompositions while its
        // ViewModelStoreOwner lives, so the string collection stays stable.
        val viewModel = koinViewModel<EventSettingsViewModel>()
        val stringCollection = viewModel.eventsContentStringCollection
        // The top bar's only string is the collection's emptyStateText.
        val topAppBarStringCollection = TopAppBarStringCollection(
            stringCollection.emptyStateText
        )
        val topAppBarActions = TopAppBarActions(
            onNavigationIconClick = PopBackStackAction(navController)
        )
        // TrendEventContent is passed as the Scaffold's content, so it must be callable as that
        // slot's composable lambda.
        Scaffold(
            topBar = {
                TopAppBarContent(
                    stringCollection = topAppBarStringCollection,
                    topAppBarActions = topAppBarActions
                )
            },
            content = TrendEventContent(
                stringCollection,
                graphToDisplay,
                is15FifteenImprovementsEnabled,
                onSettingsSelected
            )
        )
    }
}
