package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Logs the BTO onboarding snackbar as a modal screen around showing it, then refreshes the
 * BTO episode status and clears the pending snackbar message.
 */
class BtoOnboardingSnackbarLambda(
    private val fragment: ConnectionsScreenFragment, private val view: View,
    private val message: String, private val navigation: BottomNavigationView
) {
    suspend operator fun invoke() {
        val bulkDataLogger = fragment.bulkDataLogger
        val screen = ScreenName.BtoOnboardingCompleteSnackBar
        val style = PresentationStyle.Modal
        bulkDataLogger.screenAppeared(screen, style)

        // The duration argument is left at its default.
        fragment.toastUtil.showLongSnackbar(view, message, optionalView = navigation)

        val pixie = fragment.bulkDataLogger
        pixie.screenDisappeared(screen, style)

        val handle = fragment.viewModel
        handle.btoStateMachine.refreshBtoEpisodeStatus()
        handle.btoStateMachine._btoOnboardingCompleteSnackBarMessage.value = ""
    }
}
