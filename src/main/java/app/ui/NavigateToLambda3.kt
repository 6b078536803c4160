/*
 * Passes each integer to the low glucose alert detail fragment's navigateTo, together with the
 * view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment

class NavigateToLambda3(
    val fragment: LowGlucoseAlertSettingsDetailFragment,
    val view: View
) : Function1<Int, Unit> {

    override operator fun invoke(intValue: Int) = this.fragment.navigateTo(view, intValue)
}
