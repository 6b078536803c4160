/*
 * Forwards each received integer id, together with the captured view, to the analytics fragment's
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.trends.AnalyticsFragment

class AnalyticsNavigationLambda(private val fragmentInstance: AnalyticsFragment,private val view: View) : (Int) -> Unit {
    override fun invoke(id: Int) {
        fragmentInstance.navigateTo(view, id)
    }
}
