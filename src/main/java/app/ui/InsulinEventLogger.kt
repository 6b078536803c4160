package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel

// Logs the appearance or disappearance of insulin event messages
class InsulinEventLogger(
    private val viewModel: AppCoEventsViewModel,
    private val screenNameMessage: String,
    private val isValuePresented: Boolean
) {

    // Maps the message to a known screen and logs it with the bulk data logger
    suspend operator fun invoke() {
        val updateScreen = viewModel.resourceProvider
            .getInsulinEditEventUpdatedMessage(viewModel.actionType)
        val deleteScreen = viewModel.resourceProvider
            .getInsulinDeletedMessage(viewModel.actionType)

        val screenName = when {
            screenNameMessage == updateScreen -> ScreenName.LogInsulinUpdateSnackbar
            screenNameMessage == deleteScreen -> ScreenName.InsulinDeletedSnackbar
            else -> ScreenName.NONE
        }

        // If a known screen, log presentation or dismissal
        if (screenName != ScreenName.NONE) {
            val presentationStyle = PresentationStyle.Modal
            viewModel.bulkDataLogger.also { logger: IBulkDataLogger ->
                if (isValuePresented) {
                    logger.screenAppeared(screenName, presentationStyle)
                } else {
                    logger.screenDisappeared(screenName, presentationStyle)
                }
            }
        } else {
            // Fallback for unknown dialog screen
            viewModel.bulkDataLogger.also {
                if (isValuePresented) {
                    it.dialogScreenAppeared(screenNameMessage)
                } else {
                    it.dialogScreenDisappeared(screenNameMessage)
                }
            }
        }
    }
}
