/*
 * Forwards each NavDirections it receives to the fragment's navigateTo, paired with the view
 * captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionFragment

class SensorInsertionNavigation(private val fragment: SupportHelpSensorInsertionFragment, private val view: View) : Function1<NavDirections, Unit> {
    override fun invoke(it: NavDirections): Unit {
        fragment.navigateTo(view, it)
    }

}
