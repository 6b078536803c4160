/*
 * Builds the events screen's navigation host and the three top app bar configurations that its
 * destinations receive. All three configurations are rebuilt on every recomposition and use the
 * same helper; they differ only in actions and colors. The first uses primary colors, passes false
 * for its first two flags and supplies trend labels built on the fragment. The other two enable
 * the navigation icon and wrap the host's controller in a navigate-up action. Every configuration
 * is handed to installAppCoEventsNavGraph, along with UI state, snackbar state, scope and
 * fragment, and that function registers the destinations.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.getDefaultTopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun EventsScreenContent2(
    values: PaddingValues,
    controller: NavHostController,
    fragment: AppCoEventsFragment,
    uiState: State<CardDisplayOptions?>,
    snackbarState: State<DexSnackbarState?>,
    scope: CoroutineScope,
) {
    // This bar gets no navigate-up action, so only the trend label callback is wired to the
    // fragment.
    val topBarConfig = getDefaultTopAppBarConfig(
        actions = TopAppBarActions(
            false,
            false,
            getTrendLabels = TrendLabelProvider(fragment),
        ),
        colors = DexTopAppBarDefaults.primary,
    )
    // The navigate-up action wraps the same controller that drives the NavHost below, so going
    // back pops this host's stack.
    val modalTopBarConfig = getDefaultTopAppBarConfig(
        actions =
            TopAppBarActions(
                isNavIconEnabled = true,
                false,
                getNavigateUp = NavigateUpAction25(controller),
            ),
        colors = DexTopAppBarDefaults.primary,
    )
    // Same navigate-up setup as the modal bar, but with secondary colors and its own action type.
    val subTopAppBarConfig =
        getDefaultTopAppBarConfig(
            actions =
                TopAppBarActions(
                    isNavIconEnabled = true,
                    false,
                    getNavigateUp = NavigateUpReference(controller),
                ),
            colors = DexTopAppBarDefaults.secondary,
        )

    // The host fills all available space and opens on an EventListOptions destination.
    NavHost(
        navController = controller,
        startDestination = EventListOptions(),
        modifier = Modifier.fillMaxSize(),
    ) {
        installAppCoEventsNavGraph(
            uiState = uiState,
            fragment = fragment,
            controller = controller,
            topBarConfig = topBarConfig,
            modalTopBarConfig = modalTopBarConfig,
            subTopAppBarConfig = subTopAppBarConfig,
            snackbarState = snackbarState,
            scope = scope,
        )
    }
}
