/*
 * On each click, gets the fragment's view model and has it launch a
 * SensorNumberOverviewClickAction built with the clicked view.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewFragment

class SensorNumberOverviewClickListener(val fragment: SensorNumberOverviewFragment)
    : View.OnClickListener {
    override fun onClick(view: View) {
        // The view model is fetched anew on each click rather than kept.
        val model = fragment.getViewModel()
        model.launchCoroutine(SensorNumberOverviewClickAction(model, view, null))
    }
}
