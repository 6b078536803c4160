package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions {
    companion object {
        fun screenDirections(
            title: String,
            subtitle: String = "",
            showClose: Boolean = true,
            duration: Int = DefaultValues.duration,
            dismissible: Boolean = true
        ): NavDirections = ScreenDirections(title, subtitle, showClose, duration, dismissible)

        fun navDirections(): NavDirections = ActionOnlyNavDirections(
            actionId = R.id.action_waveGoalFragment_to_confirmationScreenCustom
        )
    }
}
