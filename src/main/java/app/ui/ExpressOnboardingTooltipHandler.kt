/*
 * Runs the tooltip action held in a shared Compose state when invoked, then sets that state back
 * to NONE, so a repeat call does nothing until the state is set again.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment

internal class ExpressOnboardingTooltipHandler(private val fragment: ExpressOnboardingScreenStateFragment, private val state: MutableState<TooltipState2>) : () -> Unit {
    override fun invoke() {
        val message = "" + state.value
        val tag = ""
        // On HIDE the education tooltip is dismissed, and on DISMISS app education opens; on NONE
        // nothing happens.
        when (state.value) {
            TooltipState2.HIDE -> {
                fragment.glucoseScreenViewModel.dismissAppEducationTooltip().also {
                    state.value = TooltipState2.NONE
                }
            }

            TooltipState2.DISMISS -> {
                fragment.glucoseScreenViewModel.openAppEducation().also {
                    state.value = TooltipState2.NONE
                }
            }

            TooltipState2.NONE -> {}
        }
    }
}
