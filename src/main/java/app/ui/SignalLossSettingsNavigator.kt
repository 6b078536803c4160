package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsFragment

/**
 * Navigates [fragment] from [rootView] to the directions it is invoked with.
 */
internal class SignalLossSettingsNavigator(val fragment: SignalLossSettingsFragment, val rootView: View) : (NavDirections) -> Unit {
    override fun invoke(action: NavDirections) {
        fragment.navigateTo(rootView, action)
    }
}
