/*
 * Suspend function object that writes each insulin episode it receives, null included, into the
 * reminder alert view model's dose recommendation state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel

@MarkerAnnotation
class DoseRecommendationUpdateLambda(private val viewModel: BtoInsulinDoseReminderAlertViewModel) :
	suspend (InsulinEpisode?) -> Unit {
	override suspend operator fun invoke(episode: InsulinEpisode?) {
		// The message is built but never emitted
		StringBuilder()
			.append("")
			.append(episode)
			.toString()
		// A null episode is stored as is, so it replaces any earlier recommendation.
		viewModel._doseRecommendation.value = episode
	}
}
