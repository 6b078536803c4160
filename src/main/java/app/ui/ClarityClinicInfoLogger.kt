/*
 * Records, through the model's bulk data logger, that the clarity clinic info bottom sheet
 * appeared as a modal.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicInfoLogger(val model: ClarityClinicScreenViewModel) {
    suspend fun logScreenAppeared() {
        val bulkDataLogger = model.bulkDataLogger
        bulkDataLogger.screenAppeared(ScreenName.ClarityClinicInfoBottomSheet,
            PresentationStyle.Modal)
    }
}
