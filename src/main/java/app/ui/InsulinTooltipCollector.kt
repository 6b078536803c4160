/*
 * Collects a flow for the trend graph fragment and ignores each emitted value, launching a
 * tooltip-dismiss coroutine in the insulin tooltip manager's scope instead.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.insulingraphtooltips.InsulinTooltipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

public class InsulinTooltipCollector<T>(
  public val `this$0`: TrendGraphFragment
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val m: InsulinTooltipManager = `this$0`.trendGraphComposeViewModel.insulinTooltipManager
    val scope: CoroutineScope = m.scope
    // emit returns as soon as the coroutine is launched, and because the coroutine runs in the
    // manager's scope, cancelling this collection does not cancel it.
    scope.launch(block = InsulinTooltipDismissLambda(m, null))
  }
}
