/*
 * Compose content for the log-dose bottom sheet that renders BtoLogDoseBottomSheetComposeScreen
 * from the current dose holder and enabled flag. The dismiss, navigate and select callbacks it
 * passes are all bound to the same fragment. Reading State.value during composition subscribes
 * this content to both states.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseBottomSheetFragment

class LogDoseScreenContent(private val doseState: State<DoseStateHolder>,
    private val enabledState: State<Boolean>, private val fragment: BtoLogDoseBottomSheetFragment)
  : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // Skip recomposition when the inputs are unchanged and the composer allows it
    if ((i and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd();
    } else {
      // Each read takes the holder's value at this moment, so a later change triggers a fresh
      // recomposition rather than updating these locals.
      val dose: Int = doseState.value.dose;
      val unit: BtoInsulinUnit = doseState.value.unit;
      val insulinType: BtoInsulinType = doseState.value.insulinType;
      BtoLogDoseBottomSheetComposeScreen(doseState.value.category,
          DoseDismissCallback(fragment), dose,
          unit, insulinType,
          NavigateToLogDoseLambda(fragment), doseState.value.timestamp,
          DoseSelectCallback(fragment), enabledState.value, doseState.value.confirmed,
          composer, 0, 0);
    }
  }
}
