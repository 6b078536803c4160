/*
 * Reports to the fragment's bulk data logger that the modal insulin cancel dialog has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

suspend fun logCancelDialog(
    fragment: InsulinEventEditFragment
) {
    fragment.bulkDataLogger.screenDisappeared(ScreenName.LogInsulinCancelDialog, ScreenType.Modal)
}
