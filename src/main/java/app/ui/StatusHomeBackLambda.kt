/*
 * Turns a boolean callback into a navigation request on the StatusHomeFragment's view model, using
 * an action id from ResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** Lambda that navigates to the connection screen when invoked with `false`. */
public class StatusHomeBackLambda(val fragment: StatusHomeFragment) : Function1<Boolean, Unit> {
    public override operator fun invoke(value: Boolean) {
        val enabled = value
        // True returns early without touching the view model, so nothing happens.
        if (enabled) {
            return
        }
        val viewModel = this.fragment.viewModel
        val destinationId = ResourceProvider.actionFromShareStatusToConnectionScreen
        viewModel.navigateTo(destinationId)
    }
}
