/*
 * Formats the calibration_prompt_low_units_failed string, with the given argument filled in,
 * through the trend graph view model's resource provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class StringResourceLookup(private val model: TrendGraphComposeViewModel) : (String) -> String {
    override fun invoke(p1: String): String {
        val param = p1
        val id = R.string.calibration_prompt_low_units_failed

        return model.resourceProvider.getString(id, param)
    }
}
