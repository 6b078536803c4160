/*
 * Reads the trend graph tooltip-acknowledged flag from the repository, as a nullable Boolean.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendgraphLandscapeTooltipViewModel

suspend fun TrendgraphLandscapeTooltipViewModel.loadTooltipAcknowledged(): Boolean? =
    trendGraphKeyValueRepository.getTooltipIsAcknowledged()
