/*
 * Reports to the view model's bulk data logger that the web-view screen disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

suspend fun ClarityClinicDisappearLogger(viewModel: ClarityClinicScreenViewModel) {
    viewModel.bulkDataLogger.screenDisappeared(ScreenName.ClarityClinicCAMSWebView, ScreenType.Screen)
}
