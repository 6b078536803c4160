/*
 * Looks up alert-time text for a delay in milliseconds through the view model's resource provider
 * and posts it to the model's low-delay text.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

internal class AlertTimeTextUpdater(
    private val model: ShareInviteFollowerNotificationSettingsViewModel
) : (Int?) -> Unit {

    override fun invoke(delayInMillis: Int?) {
        // The delay must not be null, since !! throws on null.
        val timeText = model.resourceProvider.getAlertTime(delayInMillis!!)
        model.lowDelayText.postValue(timeText)
    }

}
