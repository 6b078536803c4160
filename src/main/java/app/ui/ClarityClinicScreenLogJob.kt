/*
 * Suspending job that, when invoked, reports the Clarity clinic web view to the activity's bulk
 * data logger as a full screen that has appeared.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicWebViewActivity

internal class ClarityClinicScreenLogJob(activity: ClarityClinicWebViewActivity) {
    private val activity = activity

    suspend operator fun invoke() {
        // The logger is read from the activity on every call rather than kept from construction.
        val bulkDataLogger: IBulkDataLogger = activity.bulkDataLogger
        bulkDataLogger.screenAppeared(ScreenName.ClarityClinicWebView, PresentationStyle.Screen)
    }
}
