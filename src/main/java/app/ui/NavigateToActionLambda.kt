/*
 * Turns an action id callback into a call to the fragment's navigateTo with the captured view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorFragment

class NavigateToActionLambda(private val fragment: InsertNewSensorFragment, private val view: View) :
    (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
