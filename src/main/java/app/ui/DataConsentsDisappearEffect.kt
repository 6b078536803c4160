/*
 * Reports through the view model's bulk data logger that the data-consents web view screen has
 * disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsViewModel

internal suspend fun DataConsentsDisappearEffect(viewModel: DataConsentsViewModel) {
    viewModel.bulkDataLogger.screenDisappeared(ScreenName.DataConsentsWebView, ScreenType.Screen)
}
