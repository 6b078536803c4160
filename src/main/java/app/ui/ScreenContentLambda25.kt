/*
 * Re-invokes ScreenContent with the captured state, callback and change flags each time Compose
 * calls it with a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda25(
  val _uiState: ScreenUiState,
  val onUiAction: Function0<Unit>,
  val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The lowest flag bit is set before updateChangedFlags adjusts the flags.
    LoginScreenViewModelType.ScreenContent(_uiState, onUiAction, p1, updateChangedFlags(changed or 1));
  }
}
