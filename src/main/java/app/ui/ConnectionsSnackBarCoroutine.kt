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
            val message = with(fragment) {
                getString(
                    StringIds.snackbarFormat,
                    getString(StringIds.snackbarArgument)
                )
            }
            fragment.toastUtil.showLongSnackbar(view, message, anchorView = bottomNavigationView)

            fragment.bulkDataLogger.screenDisappeared(
                ScreenName.G7PensRemoveAllPensSnackBar,
                PresentationStyle.Modal
            )
            fragment.viewModel.g7PensRepository.resetAllPensRemoved()
        }
    }
}
