/*
 * Function that passes a destination id to the dose log fragment's navigateTo, along with the view
 * fixed at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

class DoseLogNavigator(
    private val fragment: BtoLogDoseFragment,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(viewId: Int) {
        fragment.navigateTo(view, viewId)
    }
}
