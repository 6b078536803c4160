/*
 * Composable lambda that draws the status message from the shared compose state. It passes a
 * reference built from the fragment's glucose screen view model and uses the given modifier as its
 * modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment

/** Wrapper class for displaying the express onboarding overlay */
class ExpressOnboardingOverlay(
  private val fragment: ExpressOnboardingScreenStateFragment,
  private val composeState: ComposeStateBase,
  private val state: MutableState<Rect>,
  private val bounds: MutableState<Rect>
) : @Composable (Modifier) -> Unit {

  @Composable
  override fun invoke(padding: Modifier) {
    // remember keeps one instance of each updater across recompositions. The frame-position
    // callback is built on state, and the animation-end callback on bounds.
    StatusMessage(
      state = composeState,
      expressOnboardingRef = OpenAppEducationRef(fragment.glucoseScreenViewModel),
      modifier = padding,
      setFramePosition = remember { RectStateUpdater3(state) },
      animationEndCallback = remember { RectStateUpdater2(bounds) },
    )
  }
}
