/*
 * Wraps a fragment and view as an (Int) -> Unit callback that passes each direction to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessScreenFragment

class SuccessNavigationLambda(
    private val fragment: SuccessScreenFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(direction: Int) {
        fragment.navigateTo(view, direction)
    }
}
