/*
 * Logs a screen change to the view model's bulk-data logger: the screen tied to the navigation
 * controller is marked as gone, then the nickname-edit error is marked as shown as a modal.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel

class ShareNicknameScreenLogger(
    private val viewModel: ShareFollowerDetailsEditNicknameViewModel,
    private val navController: NavController
) {
    suspend operator fun invoke() {
        val bulkData: IBulkDataLogger = viewModel.run { bulkDataLogger }
        // Called first so the log records the old screen closing before the modal opens.
        bulkData.screenDisappeared(navController)
        bulkData.screenAppeared(ScreenName.ShareFollowerDetailsEditNicknameError, ScreenType.Modal)
    }
}
