/*
 * When run, records through the fragment's bulk data logger that the insulin cancel dialog, a
 * modal screen, has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class InsulinCancelDialogLogger(
    private val fragment: InsulinEventEditFragment
) {
    suspend fun log() {
        val bulkDataLogger = fragment.bulkDataLogger
        bulkDataLogger.screenDisappeared(ScreenName.LogInsulinCancelDialog, ScreenType.Modal)
    }
}
