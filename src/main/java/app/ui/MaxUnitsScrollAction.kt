/*
 * Scrolls the max units dialog to the selected option and checks it in the units group, while an
 * id of -1 leaves both untouched.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

class MaxUnitsScrollAction(
    private val fragment: G7PensPrimeMaxUnitsHostDialogFragment,
    private val view: View
) : (Int?) -> Unit {

    override fun invoke(selectedId: Int?) {
        if (selectedId != -1) {
            // The scroll offset is the selected view's top within its parent.
            fragment.binding.scrollView.scrollTo(
                0,
                view.findViewById<View>(selectedId!!)!!.top
            )
            fragment.binding.unitsGroup.check(selectedId)
        }
    }
}
