package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Recoge los eventos de cierre del tooltip del gráfico de tendencias.
 */
class TooltipDismissedCollector(
  val fragment: TrendGraphFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.trendGraphComposeViewModel.tooltipDismissedEvent
      .collect(InsulinTooltipCollector(fragment))
  }
}
