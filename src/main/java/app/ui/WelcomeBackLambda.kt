/*
 * Calls WelcomeBackScreen with the captured view model, finish callback and flags, using the
 * caller's composer; the incoming p2 is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel

class WelcomeBackLambda(
  val model: WelcomeBackViewModel,
  val function: () -> Unit,
  val changed: Int,
  val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    WelcomeBackScreen(
      model = model,
      finishFlow = function,
      `$composer` = p1,
      `$changed` = updateChangedFlags(changed or 1),
      `$default` = defaultFlags
    )
  }
}
