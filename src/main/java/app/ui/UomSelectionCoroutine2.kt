/*
 * Returns a suspend block that launches UomSelectionCoroutine in the given scope, not the receiver
 * scope. The block therefore returns at once, without waiting for the selection work to finish.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.UomHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun UomSelectionCoroutine2(
    scope: CoroutineScope, viewModel: UomHomeViewModel, onUomSelectedCallback: Function1<Boolean, Unit>,
    mViewModel: UomViewModel?): suspend CoroutineScope.() -> Unit = {
    scope.launch {
        UomSelectionCoroutine(viewModel, onUomSelectedCallback, mViewModel)
    }
}
