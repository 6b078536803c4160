/*
 * Hosts the events screen in a Material 3 scaffold with a snackbar host, sharing one remembered
 * nav controller between the content and an effect that watches the fragment's binder.
 */
package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.compose.rememberNavController

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

import kotlinx.coroutines.CoroutineScope

class EventsScaffold(
    private val fragment: AppCoEventsFragment,
    private val snackbarState: State<DexSnackbarState>,
    private val uiState: State<CardDisplayOptions>,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(): Unit = Content()

    @Composable
    fun Content() {
        val navController = rememberNavController()

        // Keyed on the controller, so the collection restarts only when a different controller is
        // remembered.
        LaunchedEffect(navController) {
            fragment.binder(navController).collect { destination ->
                if (destination == null) {
                    // Only null destinations trigger navigation, back to the events route; others
                    // are ignored.
                    navController.navigate(FacadeLocaleActivity.eventsRoute)
                }
            }
        }

        Scaffold(
            snackbarHost = { SnackbarContent(snackbarState) }
        ) { innerPadding ->
            EventsScreenContent(navController, fragment, uiState, snackbarState, scope, innerPadding)
        }
    }
}
