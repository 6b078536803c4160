/*
 * A callback that hands the view and the received integer straight to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsDetailFragment

internal class RisingFastNavigationHandler(private val fragment: RisingFastAlertSettingsDetailFragment, private val view: View) : (Int) -> Unit {
    override fun invoke(fastRiseEnabled: Int) {
        fragment.navigateTo(view, fastRiseEnabled)
    }
}
