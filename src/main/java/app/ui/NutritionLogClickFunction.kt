/*
 * No-argument callback that, when invoked, writes a log entry and records a button click through
 * the view model's loggers.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.nutrition.presentation.NutritionDetailViewModel

@Suppress("FunctionName")
class NutritionLogClickFunction(private val receiver: NutritionDetailViewModel): () -> Unit {

	override fun invoke() {
		val viewModel = receiver
		viewModel.logger.i("", "")
		viewModel.bulkDataLogger.logButtonClicked(ScreenInfo("").screenName, "")
	}

}
