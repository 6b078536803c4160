/*
 * Binds a RecommendationsFragment and a view so that a later call with just an action id passes
 * both to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations.RecommendationsFragment

internal class NavigateToClickAction(
    private val fragment: RecommendationsFragment,
    private val view: View,
) : ((Int) -> Unit) {

    override fun invoke(actionId: Int) {
        fragment.navigateTo(
            view,
            actionId,
        )
    }
}
