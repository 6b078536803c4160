/*
 * Index callback that passes each received Int unchanged to the fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

internal class OptionalAlertNavigator(
    private val fragment: OptionalAlertsFragment,
) : Function1<Int, Unit> {
    override fun invoke(index: Int): Unit = fragment.navigateTo(index)
}
