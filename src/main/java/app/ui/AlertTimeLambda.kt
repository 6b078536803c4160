/*
 * Maps a time through the resource provider's getAlertTime and posts the text to noDataDelayText;
 * a null time throws.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

class AlertTimeLambda(private val viewModel: ShareInviteFollowerNotificationSettingsViewModel) :
    Function1<Int?, Unit> {
    override fun invoke(time: Int?) {
        viewModel.noDataDelayText.postValue(viewModel.resourceProvider.getAlertTime(time!!))
    }
}
