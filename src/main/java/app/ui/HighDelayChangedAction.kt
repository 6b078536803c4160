package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

/**
 * This class is responsible for updating the text shown for the high delay preference.
 */
internal class HighDelayChangedAction(
    private val model: ShareInviteFollowerNotificationSettingsViewModel
): (Int?) -> Unit {

    /**
     * This method updates the text for the high delay preference.
     *
     * @param highDelay The high delay value.
     */
    override fun invoke(highDelay: Int?) {
        with(model) {
            highDelayText.postValue(resourceProvider.getAlertTime(highDelay!!))
        }
    }
}
