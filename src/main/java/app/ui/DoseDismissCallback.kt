/*
 * When invoked, starts a LogDoseAction on the fragment's DoseDisplayViewModel through
 * launchCoroutine, passing null as the action's second argument.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseBottomSheetFragment
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel

class DoseDismissCallback(val fragment: BtoLogDoseBottomSheetFragment) : () -> Unit {

    override fun invoke() {
        val vm: DoseDisplayViewModel = fragment.viewModel
        vm.launchCoroutine(LogDoseAction(vm, null))
    }
}
