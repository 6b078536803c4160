/*
 * Forwards clicks to the fragment's view model.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewFragment

class SensorNumberOverviewClickListener2(private val fragment: SensorNumberOverviewFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val vm = fragment.viewModel()
        // Builds the task from the view model and clicked view, with null as its third argument.
        vm.launchCoroutine(OverviewNavigationLambda(vm, view, null))
    }

}
