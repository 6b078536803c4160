/*
 * Renders the add-event dialog by collecting two state flows from the fragment's view model and
 * passing them, with the fragment, into the themed dialog content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment

@Composable
fun AddEventDialogContent(fragment: AddEventDialogFragment) {
    val dexSnackbarState = fragment.addEventDialogViewModel.dexSnackbarState.collectAsState()
    // Unlike the snackbar state, this collection follows the lifecycle and pauses while the owner
    // is below the started state.
    val btoCardState = fragment.addEventDialogViewModel.btoCardState.collectAsStateWithLifecycle()
    DexPolarisUITheme {
        AddEventDialogThemedContent(btoCardState, fragment, dexSnackbarState)
    }
}
