/*
 * Shows a short snackbar through the given DexSnackbarState, using a SnackBarLogAction built from
 * the fragment and title, cast to a no-argument function, as its action.
 */
package app.ui

import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

suspend fun showEventSnackbar(appCoEventsSnackbarState: DexSnackbarState, fragment: AppCoEventsFragment,title: String){
    appCoEventsSnackbarState.showDexSnackbar(
        SnackbarDuration.Short,
        SnackBarLogAction(fragment, title ) as () -> Unit)
}
