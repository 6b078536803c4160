/*
 * Callback that dismisses the fragment when passed true; false does nothing and null throws.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogPart2Fragment

class DismissDialogLambda(private val fragment: AlertsTextVersionDialogPart2Fragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        if (p1!!) fragment.dismiss()
    }
}
