/*
 * Click callback that gives each PhoneConflictArgs it receives, together with its stored view, to
 * the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

internal class TurnOnLocationClickAction(
    private val fragment: EnableLocationFragment,
    private val view: View,
) : Function1<PhoneConflictArgs, Unit> {
    override fun invoke(args: PhoneConflictArgs) {
        fragment.navigateTo(view, args)
    }
}
