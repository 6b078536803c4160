/*
 * Handles a tooltip dismissal: it logs a button click, acknowledges the tooltip item, then turns
 * off the tooltip animation.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.update

class TooltipDismissAction2(val viewModel: EventsHistoryViewModel, val item: NamedItem) :
    Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // Both logged strings are decoded at runtime; each (it and c.inv()) or (it.inv() and c) is
    // simply it xor c.
    viewModel.bulkDataLogger.logButtonClicked(StringCipher.decode("",
            SeedProvider.seed().let { ((it and 12115.inv()) or (it.inv() and 12115)).toShort() }),
        PairKeyCipher.decode("",
            KeyProvider.key().let { ((it and 22697.inv()) or (it.inv() and 22697)).toShort() },
            KeyProvider.key().let { (it xor 31579).toShort() }))
    viewModel.toolTipManager.acknowledgeToolTip(item)
    // Keep the current tooltip state, only clearing the animation flag.
    viewModel._uiToolTipState.update {
      // update retries the copy if the state changes concurrently, so other fields stay intact.
      it.copy(shouldStartAnimation = false)
    }
  }
}
