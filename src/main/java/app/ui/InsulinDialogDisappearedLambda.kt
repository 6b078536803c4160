/*
 * Suspend block that tells the view model's bulk data logger the modal insulin confirmation dialog
 * has disappeared; the scope argument is unused.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel
import kotlinx.coroutines.CoroutineScope

class InsulinDialogDisappearedLambda(private val viewModel: LogInsulinConfirmationViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bulkDataLogger.screenDisappeared(ScreenName.ConfirmLogInsulinDialog, PresentationStyle.Modal)
    }

}
