/*
 * Formats the trend graph retry string resource, passing the given text as its format argument,
 * through the view model's resource provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendGraphResourceLambda(
    private val viewModel: TrendGraphComposeViewModel
) : (String) -> String {
    override fun invoke(resourceName: String): String {
        return viewModel.resourceProvider.getString(R.string.trend_graph_retry, resourceName)
    }
}
