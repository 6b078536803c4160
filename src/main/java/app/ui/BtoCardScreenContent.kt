/*
 * Draws BtoCardComposeScreen with fixed sample values, including the current clock time, and
 * callbacks that ignore their arguments, so the screen can be shown without real data.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardScreenContent {
    @Composable
    fun Content() {
        // The view model lambda builds a new BtoCardViewModel on each call.
        BtoCardComposeScreen(
            DoseStatus.CompleteNegativeTerminationOrTruncated,
            10,
            BtoInsulinType.GLARGINE_U100,
            DoseTimeUtils.clock.getCurrentZonedDateTimeString(),
            5,
            false,
            { BtoCardViewModel() },
            { _, _, _ -> },
            {},
            { _, _, _, _, _ -> },
            {}
        )
    }

    // No-op callbacks that only return Unit.
    fun noOp() = Unit

    fun doNothing() = Unit

    fun ignoreAction() = Unit

    fun emptyCallback() = Unit

    fun unitResult() = Unit
}
