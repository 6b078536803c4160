/*
 * Wraps an AcmViewModel so that invoking this object suspends on its checkAppCompat call.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmViewModel

class CheckAppCompatLambda(
  private val model: AcmViewModel,
  ) {
  suspend operator fun invoke() {
    model.checkAppCompat()
  }
}
