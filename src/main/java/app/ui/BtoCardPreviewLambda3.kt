/*
 * Compose preview that renders BtoCardComposeScreen with fixed sample data: a
 * sensor-not-in-session error, glargine U100 insulin, the current time string and no-op callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

internal object BtoCardPreviewLambda3 {
    @Composable operator fun invoke() {
        BtoCardComposeScreen(
            AlertCategory.ErrorSensorNotInSession,
            10,
            BtoInsulinType.GLARGINE_U100,
            DateTimeUtils.getCurrentZonedDateTimeString(),
            5,
            false,
            {},
            {},
            {},
            {},
            {}
        )
    }
}
