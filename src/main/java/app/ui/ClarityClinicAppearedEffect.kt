/*
 * A suspend effect that logs, through the view model's bulk data logger, that the Clarity Clinic
 * CAMS web view screen appeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicAppearedEffect(private val model: ClarityClinicScreenViewModel) {
    suspend fun invoke() {
        this.model.bulkDataLogger.screenAppeared(ScreenName.ClarityClinicCAMSWebView, ScreenType.Screen)
    }
}
