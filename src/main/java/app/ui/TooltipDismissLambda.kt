package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendgraphLandscapeTooltipViewModel
import kotlinx.coroutines.runBlocking

class TooltipDismissLambda(private val model: TrendgraphLandscapeTooltipViewModel) {
    fun invokeSuspend() {
        // The second step only runs when the first one reports false
        if (!runBlocking(block = LoadTooltipAcknowledgedLambda(model))) {
            runBlocking(block = TrendTooltipAcknowledgerLambda(model))
        }
        model._onClickTooltipButtonOk.postValue(true)
    }
}
