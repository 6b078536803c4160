/*
 * Tells the view model's bulk data logger that a dialog screen appeared or disappeared, depending
 * on the flag given at construction.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogViewModel

internal class BulkDataLoggingLambda(
    private val appeared: Boolean,
    private val model: AddEventDialogViewModel,
    private val screen: String,
) {
    suspend operator fun invoke() {
        // A false flag is always logged as a disappearance.
        if (appeared) {
            model.bulkDataLogger.dialogScreenAppeared(screen)
        } else {
            model.bulkDataLogger.dialogScreenDisappeared(screen)
        }
    }
}
