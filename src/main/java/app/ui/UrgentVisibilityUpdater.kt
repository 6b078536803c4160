package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

class UrgentVisibilityUpdater(
    private val model: ShareInviteFollowerNotificationSettingsViewModel
) : ((Boolean) -> Unit)
{
    override fun invoke(isChecked: Boolean)
    {
        val visibility = if (isChecked && model.isAdvancedFeatureEnabled.value == true)
        {
            // Show the urgent low setting only when checked and advanced features are enabled.
            View.VISIBLE
        }
        else
        {
            View.GONE
        }

        model.urgentLowVisibility.postValue(visibility)
    }
}
