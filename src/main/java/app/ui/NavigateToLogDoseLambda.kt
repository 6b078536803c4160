/*
 * Callback that asks the fragment's view model to open the log-dose screen. Both invoke and
 * dispatch share one remainder-based switch.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseBottomSheetFragment

class NavigateToLogDoseLambda(
    private val fragment: BtoLogDoseBottomSheetFragment
) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke(434424)
    }

    private fun dispatchInvoke(i: Int, vararg args: Any?): Any? {
        // Only the matching remainder navigates; every other code returns null and does nothing.
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5814 -> {
                fragment.viewModel.navigateToLogDoseScreen()
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchInvoke(i, *args)
    }
}
