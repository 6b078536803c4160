/*
 * Turns navigateTo into an Int callback that passes the captured view along with each destination.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

class SettingsNavigator(
    private val fragment: SettingsScreenFragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(destination: Int) = fragment.navigateTo(view, destination)
}
