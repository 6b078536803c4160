/*
 * Logs through the bulk data logger that the consent bottom sheet has appeared as a modal.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

internal suspend fun ConsentBottomSheetLogEffect(model: ClarityClinicScreenViewModel) {
    model.bulkDataLogger.screenAppeared(
        ScreenName.ClarityClinicConsentBottomSheet, PresentationStyle.Modal
    )
}
