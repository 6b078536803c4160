/*
 * Forwards a get-started click to the fragment's view model along with the fragment's
 * NavController, through a selector-based dispatch that does work in one branch and returns null
 * otherwise.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedFragment

class GetStartedClickAction(@JvmField val fragment: BtoOnboardingGetStartedFragment) : Function0<Unit> {

    private fun dispatch(arg: Int, vararg extras: Any?): Unit? {
        when (arg % (0xbe4e639f.toInt() xor RandomSource.value())) {
            5814 -> {
                val fr = this.fragment
                val viewModel = BtoOnboardingGetStartedFragment.`access$getViewModel`(fr)
                // findNavController throws IllegalStateException if the fragment has no
                // NavController.
                val navController = fr.findNavController()
                viewModel.onGetStartedClicked(navController)
                return Unit
            }
            else -> return null
        }
    }

    override operator fun invoke() { dispatch(1095708) }

    fun invokeOperation(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
