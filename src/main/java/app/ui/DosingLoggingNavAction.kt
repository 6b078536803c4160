/*
 * Wraps the fragment's navigateTo as a function that takes only NavDirections, with the fragment
 * and the view fixed when the object is built.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingFragment

class DosingLoggingNavAction(
    private val fragment: DosingAndLoggingFragment,
    private val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
