/*
 * Callback taking an Int that forwards it, with the held view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsInfoFragment

class AlertsInfoNavigation(
    private val fragment: AlertsInfoFragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        fragment.navigateTo(view, value)
    }
}
