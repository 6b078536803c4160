/*
 * Suspend action that logs through the view model's bulk data logger that the clinic web view
 * disappeared, as a full screen.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import kotlinx.coroutines.CoroutineScope

class ScreenDisappearedAction3(private val model: ClarityClinicScreenViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The logger is read from the model on each invocation, not captured at construction.
        val bulkDataLogger: IBulkDataLogger = model.bulkDataLogger
        bulkDataLogger.screenDisappeared(ScreenName.ClarityClinicWebView, PresentationStyle.Screen)
    }
}
