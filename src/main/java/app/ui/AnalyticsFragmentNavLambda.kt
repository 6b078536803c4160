/*
 * Hides the fragment's bottom navigation when invoked with true, and shows it when invoked with
 * false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.trends.AnalyticsFragment

class AnalyticsFragmentNavLambda(private val fragment: AnalyticsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1Boolean: Boolean) {
        fragment.jetpackNavUIController.setBottomNavVisible(!p1Boolean)
    }
}
