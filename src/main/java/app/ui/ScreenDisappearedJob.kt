/*
 * Logs through the model's bulk data logger that the ClarityClinicWebView screen disappeared with
 * screen presentation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

suspend fun ScreenDisappearedJob(model: ClarityClinicScreenViewModel) {
  model
    .bulkDataLogger
    .screenDisappeared(ScreenName.ClarityClinicWebView, PresentationStyle.Screen)
}
