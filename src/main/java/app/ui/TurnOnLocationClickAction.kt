package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.TurnOnLocationFragment

internal class TurnOnLocationClickAction(
    private val fragment: TurnOnLocationFragment,
    private val view: View,
) : Function1<PhoneConflictArgs, Unit> {
    /**
     * Navigation uses the view captured at construction, not one carried by the args.
     */
    override fun invoke(args: PhoneConflictArgs) {
        fragment.navigateTo(view, args)
    }
}
