/*
 * Binds navigateTo to a fixed fragment and anchor view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment

internal class ExpressOnboardingNavigationClick(
    private val fragment: ExpressOnboardingScreenStateFragment,
    private val anchorView: View
) : (Any?) -> Unit {

    /**
     * A null or non-Int argument makes the cast throw.
     */
    override fun invoke(o: Any?) = fragment.navigateTo(anchorView, o as Int)
}
