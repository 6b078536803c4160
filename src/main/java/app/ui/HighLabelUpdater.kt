/*
 * Function object that posts the formatted high-threshold label. A null threshold throws, and
 * toUInt drops any fraction, so 180.7 becomes 180u.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

class HighLabelUpdater(private val viewModel: ShareInviteFollowerNotificationSettingsViewModel) :
    (Double?) -> Unit {

    override fun invoke(highThreshold: Double?) {
        viewModel.highLabel.postValue(
            viewModel.resourceProvider.formatEgvWithUnits(
                Mgdl(highThreshold!!.toUInt())
            )
        )
    }

}
