/*
 * Preview content that renders BtoCardComposeScreen in the stopped-patient state with glargine
 * U100, the current time string and no-op callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

val btoCardScreenContent: @Composable () -> Unit = {
    BtoCardComposeScreen(
        DoseStatus.StoppedPatient,
        10,
        BtoInsulinType.GLARGINE_U100,
        DoseTimeUtils.clock.getCurrentZonedDateTimeString(),
        5,
        false,
        {},
        {},
        {},
        {},
        {},
    )
}
