/*
 * Wraps a fragment and a view as a function object, so calling it with phone conflict arguments
 * navigates from that view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensPenStateErrorsMoreInformationHostFragment

internal class PenErrorNavigationAction(
    private val host: G7PensPenStateErrorsMoreInformationHostFragment,
    private val view: View
) : (PhoneConflictArgs) -> Unit {
    override fun invoke(args: PhoneConflictArgs) {
        host.navigateTo(view, args)
    }
}
