/*
 * Composable lambda that shows BtoCardComposeScreen with fixed arguments: a glargine insulin type,
 * the current time string, empty callbacks, zeros and false flags.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

val BtoCardScreenLambda2: @Composable () -> Unit = {
    BtoCardComposeScreen(
        AlertCategory.LowGlucoseNegativeTerminationOrTruncation,
        10,
        BtoInsulinType.GLARGINE_U100,
        AnnotatedStringSource.getCurrentZonedDateTimeString(),
        5,
        false,
        {}, {}, {}, {}, {}, 0, 0L, false, false)
}
