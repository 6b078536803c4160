package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

suspend fun ConnectionsSnackbarCoroutine(
    fragment: ConnectionsScreenFragment,
    parentView: View,
    deviceName: String,
    bottomNav: BottomNavigationView
) {
    fragment.bulkDataLogger.screenAppeared(
        ScreenName.G7PensRemoveSnackBar,
        PresentationStyle.Modal
    )

    val toastUtil = fragment.toastUtil
    val resources = fragment.getString(
        ResourceIds79.snackbarMessage,
        deviceName
    )

    // duration is left at its default
    toastUtil.showLongSnackbar(parentView, resources, anchorView = bottomNav)

    fragment.bulkDataLogger.screenDisappeared(
        ScreenName.G7PensRemoveSnackBar,
        PresentationStyle.Modal
    )

    fragment.viewModel.g7PensRepository.resetPenRemoved()
}
