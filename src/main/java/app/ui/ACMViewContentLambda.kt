/*
 * Wraps a call to AcmScreen, with a captured model and handler, in a two-argument function object
 * that Compose can call later as content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class ACMViewContentLambda(
  private val model: ACMViewModel,
  private val handler: AcmEventHandler,
  private val changed: Int,
  private val changed1: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Turns on the lowest bit of the captured flags before passing them through
    // updateChangedFlags.
    AcmScreen(model, handler, composer, updateChangedFlags(this.changed or 1), changed1)
  }
}
