/*
 * Wraps a fragment in a no-argument callback that asks the fragment's view model to begin an
 * episode.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment

class DailyRequirementsBeginEpisode(val fragment: DailyRequirementsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.beginEpisode()
    }
}
