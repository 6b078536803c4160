/*
 * A no-argument callback that acknowledges one item's tooltip and then hides it.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

import kotlinx.coroutines.flow.update

class DismissTooltipLambda(@JvmField val model: EventsHistoryViewModel, @JvmField val item: NamedItem) : Function0<Unit> {
	override fun invoke() {
		model.toolTipManager.acknowledgeToolTip(item)
		// update applies copy atomically and leaves every other tooltip field as it was.
		model._uiToolTipState.update {
			it.copy(isVisible = false)
		}
	}
}
