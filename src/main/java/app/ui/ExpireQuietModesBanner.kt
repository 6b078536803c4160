/*
 * Ends the quiet-modes banner countdown by marking it expired, hiding the banner, then stopping
 * and clearing the view model's timer.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel

class ExpireQuietModesBanner(val viewModel: QuietModesBannerViewModel): () -> Unit {
    override fun invoke() {
        viewModel.countDownExpired.postValue(true)
        viewModel.bannerVisibility.postValue(false)
        // The safe call makes this do nothing when no timer is set.
        viewModel.quietModesBannerTimer?.cancel()
        viewModel.quietModesBannerTimer = null
    }
}
