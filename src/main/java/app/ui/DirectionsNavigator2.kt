/*
 * Function that passes navigation directions to the sensor details fragment's navigateTo, along
 * with the view fixed at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.SensorDetailsFragment

class DirectionsNavigator2(
    private val fragment: SensorDetailsFragment,
    private val view: View,
) : (NavDirections) -> Unit {
    override fun invoke(nav: NavDirections) {
        fragment.navigateTo(view, nav)
    }
}
