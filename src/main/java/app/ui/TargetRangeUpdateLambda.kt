/*
 * Compose content lambda that reads the fragment's view model and renders
 * TargetRangeUpdateContent. It passes a save action bound to the host ComposeView and the
 * fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateFragment

internal class TargetRangeUpdateLambda(val fragment: TargetRangeUpdateFragment, val view: ComposeView) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel = fragment.viewModel
        TargetRangeUpdateContent(viewModel, TargetRangeSaveAction(view, fragment))
    }
}
