/*
 * Suspending callable that makes the view model's originFlowProvider set an origin from fixed
 * arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class OriginFlowSetter(private val viewModel: GlucoseScreenViewModel) {
    suspend operator fun invoke() {
        viewModel.originFlowProvider.setOriginFor("", 1)
    }
}
