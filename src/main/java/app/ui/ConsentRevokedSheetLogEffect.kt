/*
 * Logs that the consent-revoked bottom sheet has disappeared, using the Screen presentation style
 * rather than Modal.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

internal suspend fun ConsentRevokedSheetLogEffect(model: ClarityClinicScreenViewModel) {
    model.bulkDataLogger.screenDisappeared(
        ScreenName.ClarityClinicConsentRevokedBottomSheet, PresentationStyle.Screen
    )
}
