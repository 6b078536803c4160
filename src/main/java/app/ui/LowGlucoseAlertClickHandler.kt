/*
 * Forwards a clicked row id, together with the stored view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment

/**
 * Implementing (Int) -> Unit lets an instance serve as a plain Int callback.
 */
class LowGlucoseAlertClickHandler(
    private val fragment: LowGlucoseAlertSettingsDetailFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(rowId: Int) {
        fragment.navigateTo(view, rowId)
    }
}
