/*
 * Shows the Bto events card screen with fixed sample inputs: a zero-unit recommendation, degludec
 * U100 insulin, the current time, the shared dose and discard actions, and preview card data.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class BtoEventsCardLambda3 {
  @Composable
  fun invoke() {
    BtoEventsCardComposeScreen(
        DoseRecommendation.DefaultZeroUnitRecommendation,
        0,
        BtoInsulinType.DEGLUDEC_U100,
        getCurrentZonedDateTimeString(),
        BtoDoseSubmitAction.INSTANCE,
        BtoDoseCancelAction.INSTANCE,
        BtoCardDiscardedAction.INSTANCE,
        true,
        true,
        previewBtoEventsCardData(),
        false,
        null,
        null,
    )
  }

  companion object {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    @JvmField
    val INSTANCE = BtoEventsCardLambda3()
  }
}
