package app.ui

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationDialog

/**
 * Logs through the dialog's bulk data logger that its analytics screen, as a modal, disappeared.
 */
suspend fun ScreenDisappearedEffect(dialog: AlertThresholdExplanationDialog) {
    dialog.bulkDataLogger.screenDisappeared(
        dialog.analyticsScreen().screenName,
        ScreenType.Modal,
    )
}
