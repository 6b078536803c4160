/*
 * Callback that dismisses the given fragment only when it receives true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsFragment

class RecommendedAlertsDismissHandler(
    private val fragment: RecommendedAlertSettingsFragment
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        // False and null both leave the fragment shown.
        if (value == true) {
            fragment.dismiss()
        }
    }
}
