/*
 * Callback that turns a threshold value into formatted text and posts it to the view model's
 * urgent-low label.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

public class UrgentLowLabelUpdater(
  private val viewModel: ShareInviteFollowerNotificationSettingsViewModel,
) : Function1<Double, Unit> {
  override operator fun invoke(p1: Double) {
    // Double.toUInt truncates toward zero and clamps negative values to 0, so 54.9 becomes 54.
    // postValue lets this run off the main thread.
    this@UrgentLowLabelUpdater.viewModel.urgentLowLabel.postValue(this@UrgentLowLabelUpdater.viewModel.resourceProvider.formatEgvWithUnits(Mgdl(p1.toUInt())))
  }
}
