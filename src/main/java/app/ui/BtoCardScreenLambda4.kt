/*
 * Holds a composable that draws BtoCardComposeScreen with a dose-not-taken alert, a planned
 * 10-unit GLARGINE_U100 dose and 5 default units.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardScreenLambda4 {
    // BTO card filled with fixed sample values and no-op callbacks
    val content: @Composable () -> Unit = {
        BtoCardComposeScreen(
            alertCategory = AlertCategory.DefaultDoseNotTakenOrLogged,
            btoPlannedDoseUnits = 10,
            btoInsulinType = BtoInsulinType.GLARGINE_U100,
            btoPlannedTime = DateTimeUtils.getCurrentZonedDateTimeString(),
            defaultUnits = 5,
            btoImageFrontAndBackAvailable = false,
            {},
            {},
            {},
            {},
            {},
        )
    }
}
