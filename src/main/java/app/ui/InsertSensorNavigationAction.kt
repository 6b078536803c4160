/*
 * Wraps a fragment and view as an (Int) -> Unit that forwards each navigation id to navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.InsertSensorToPairFragment

class InsertSensorNavigationAction (
    private val fragment: InsertSensorToPairFragment,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(navDirectionTo: Int) = fragment.navigateTo(view, navDirectionTo)

}
