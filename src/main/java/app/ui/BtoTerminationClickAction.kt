/*
 * Turns an action id into a navigation call, forwarding it with the view captured at construction
 * to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationFragment

class BtoTerminationClickAction(
    private val fragment: BtoTerminationFragment,
    private val view: View,
) : (Int) -> Unit {

    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
