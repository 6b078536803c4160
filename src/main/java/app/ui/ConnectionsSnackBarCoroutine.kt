/*
 * Shows the connections-screen snackbars that follow pen removal and brackets each one with modal
 * "appeared" and "disappeared" logs. The class covers removal of all pens and uses fixed strings.
 * The top-level function covers a single device and puts its name in the message. Both follow the
 * same order: log appeared, build the text, show the long snackbar, log disappeared, then clear
 * the matching removal flag in the view model's repository.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.CoroutineScope

class ConnectionsSnackBarCoroutine(
    private val fragment: ConnectionsScreenFragment,

    private val view: View,

    private val bottomNavigationView: BottomNavigationView
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.apply {
            fragment.bulkDataLogger.screenAppeared(
                ScreenName.G7PensRemoveAllPensSnackBar,
                PresentationStyle.Modal
            )
            // The argument string is resolved first and then inserted into the format string, so
            // the message is the format with the argument filled in.
            val message = with(fragment) {
                getString(
                    StringIds.snackbarFormat,
                    getString(StringIds.snackbarArgument)
                )
            }
            // The bottom navigation view is passed as optionalView alongside the parent view.
            fragment.toastUtil.showLongSnackbar(view, message, optionalView = bottomNavigationView)

            fragment.bulkDataLogger.screenDisappeared(
                ScreenName.G7PensRemoveAllPensSnackBar,
                PresentationStyle.Modal
            )
            // This runs only after the disappeared log and clears the all-pens flag, not the
            // single-pen one.
            fragment.viewModel.g7PensRepository.resetAllPensRemoved()
        }
    }
}

suspend fun ConnectionsSnackbarCoroutine(
    fragment: ConnectionsScreenFragment,
    parentView: View,
    deviceName: String,
    bottomNav: BottomNavigationView?
) {
    fragment.bulkDataLogger.screenAppeared(
        ScreenName.G7PensRemoveSnackBar,
        PresentationStyle.Modal
    )

    val toastUtil = fragment.toastUtil
    // The device name is the format argument, so each device gets its own message.
    val resources = fragment.getString(
        ResourceIds79.snackbarMessage,
        deviceName
    )

    // duration is left at its default
    toastUtil.showLongSnackbar(parentView, resources, optionalView = bottomNav)

    fragment.bulkDataLogger.screenDisappeared(
        ScreenName.G7PensRemoveSnackBar,
        PresentationStyle.Modal
    )

    // This clears only the single-pen removal flag, leaving the all-pens flag as it is.
    fragment.viewModel.g7PensRepository.resetPenRemoved()
}
