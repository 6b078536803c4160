/*
 * Callback that dismisses the location-off help dialog when it receives true and does nothing when
 * it receives false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.LocationOffHelpDialog

internal class LocationOffDismissCallback(
    private val dialog: LocationOffHelpDialog
) : (Boolean) -> Unit {
    override fun invoke(dismiss: Boolean) {
        if (dismiss) {
            dialog.dismiss()
        }
    }
}
