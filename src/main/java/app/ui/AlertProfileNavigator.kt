/*
 * Int callback that forwards each value, along with the captured view, to the fragment's
 * navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment

class AlertProfileNavigator(private val fragment: AlertProfileDetailsFragment, private val view: View) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
