/*
 * Draws the log-dose bottom sheet screen with fixed arguments: a terminated or truncated dose
 * status, 10 in units, glargine U100 insulin, an empty string, empty callbacks and false.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit

internal object BtoLogDoseBottomSheetLambda {
    @Composable
    operator fun invoke() {
        // The last parameter keeps its default value
        BtoLogDoseBottomSheetComposeScreen(
            DoseStatus.CompleteNegativeTerminationOrTruncated,
            {},
            10,
            BtoInsulinUnit.UNITS,
            BtoInsulinType.GLARGINE_U100,
            {},
            "",
            {},
            false
        )
    }
}
