/*
 * Passes the message to the fragment view model's snackBarBulkDataLogger with true, then shows a
 * short snackbar whose action is a LoggingAction built from the same fragment and message.
 */
package app.ui

import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

class EventsSnackbarShower(
    private val appCoEventsFragment: AppCoEventsFragment,
    private val message: String,
    private val dexSnackbarState: DexSnackbarState
) {

    suspend fun show() {
        // Runs before the snackbar call, so it happens even while that call is still suspended.
        appCoEventsFragment.viewModel.snackBarBulkDataLogger(message, true)
        dexSnackbarState.showDexSnackbar(
            SnackbarDuration.Short,
            LoggingAction(appCoEventsFragment, message) as () -> Unit
        )
    }
}
