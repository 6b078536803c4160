/*
 * Turns the fragment's navigateTo into a plain function of NavDirections, always navigating
 * relative to the captured view.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class InsulinNavigationHandler(
    private val fragment: InsulinEventEditFragment,
    private val view: View,
) : (NavDirections) -> Unit {

    override fun invoke(navDirections: NavDirections) {
        fragment.navigateTo(view, navDirections)
    }
}
