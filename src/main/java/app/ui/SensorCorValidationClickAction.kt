/*
 * Callable that hands an action ID to the stored validation fragment, which navigates from the
 * stored view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment

class SensorCorValidationClickAction(val fragment : SensorCORValidationFragment, val view : View) : (Int) -> Unit {
    override fun invoke(actionId : Int) {
        fragment.navigateTo(view, actionId)
    }
}
