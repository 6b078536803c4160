/*
 * Function object that forwards each Int it receives to the fragment's navigateTo, together with
 * the captured view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.StartNewSensorFragment

class NavigateToLambda2(private val fragment: StartNewSensorFragment, private val view: View) : (Int) -> Unit {
    override fun invoke(input: Int) = fragment.navigateTo(view, input)
}
