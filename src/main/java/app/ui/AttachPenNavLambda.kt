/*
 * Adapts an Int callback into navigation: each call asks the held fragment to navigate from the
 * held view using the given value.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenFragment

class AttachPenNavLambda(
    private val fragment: G7PensOnBoardingAttachPenFragment,
    private val view: View,
) : ( Int) -> Unit {
    override fun invoke(it: Int) {
                        fragment.navigateTo(view, it)
            }
}
