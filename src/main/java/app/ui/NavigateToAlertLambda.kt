/*
 * An Int callback that passes each level it receives to the fragment's navigateTo, along with the
 * view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

internal class NavigateToAlertLambda(
    private val fragment: OptionalAlertsFragment,
    private val view: View,
) : Function1<Int, Unit> {
    override fun invoke(level: Int) {
        fragment.navigateTo(view, level)
    }
}
