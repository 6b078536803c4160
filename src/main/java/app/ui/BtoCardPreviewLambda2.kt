/*
 * Preview entry that renders the BTO card screen with fixed sample data: a low-glucose positive
 * termination status, value 10, glargine U100, the current time as last dose and five dosing days.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardPreviewLambda2 {
    @Composable
    operator fun invoke() {
        // Each callback and supplier argument is a separate object from app.ui.
        BtoCardComposables.BtoCardComposeScreen(
            doseStatus = DoseStatus.LowGlucosePositiveTermination,
            btoValue = 10,
            insulinType = BtoInsulinType.GLARGINE_U100,
            lastDoseTime = DoseTimeUtils.getCurrentZonedDateTimeString(),
            totalDosingDays = 5,
            actionRequired = false,
            onInfoClicked = DefaultAction1(),
            onChangesClicked = SupplierFunction2(),
            onRestoreSettings = DefaultAction2(),
            pnfValues = DefaultSupplier10(),
            dayWithoutDoseValues = DefaultValueFunction6()
        )
    }
}
