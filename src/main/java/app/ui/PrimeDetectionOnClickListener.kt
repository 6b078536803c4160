/*
 * On any click, launches a coroutine through the host fragment's text view model, passing that
 * view model and the fragment's nav controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnHostFragment

class PrimeDetectionOnClickListener(
    private val fragment: G7PensOnboardingPrimeDetectionOptionOnHostFragment
) : View.OnClickListener {
    override fun onClick(view: View?): Unit {
        val viewModel = fragment.getTextViewModel()
        // The nav controller is looked up at click time, so the fragment must be inside a
        // navigation host then.
        val navController = fragment.findNavController()
        viewModel.launchCoroutine(
            PrimeDetectionOnLaunchLambda(viewModel, navController, null)
        )
    }
}
