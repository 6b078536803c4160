/*
 * Forwards each integer event to the fragment's navigateTo, along with the view captured at
 * construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewFragment

internal class NavigateToViewAction(private val fragment: SensorNumberOverviewFragment, private val view: View) : (Int) -> Unit {
    override fun invoke(event: Int) {
        fragment.navigateTo(view, event)
    }
}
