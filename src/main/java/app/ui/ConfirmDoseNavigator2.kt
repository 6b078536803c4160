/*
 * Adapter that forwards an integer id, with a captured view, to the confirm-dose fragment's
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseFragment

class ConfirmDoseNavigator2(
    private val fragment: ConfirmDoseFragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        // The id passes through unchanged; the view is fixed when the adapter is built.
        fragment.navigateTo(view, id)
    }
}
