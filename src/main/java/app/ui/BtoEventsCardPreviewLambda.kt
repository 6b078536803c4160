/*
 * Previews the BTO events card for a dose not taken or logged, with both loading flags on, no dose
 * amount or time, and click handlers that do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

internal object BtoEventsCardPreviewLambda {
    @Composable
    fun Preview() {
        // Order number 10 and the DEGLUDEC_U100 insulin type are fixed sample values.
        BtoEventsCardScreens.BtoEventsCardComposeScreen(
            state = DoseStatus.DefaultDoseNotTakenOrLogged,
            orderNumber = 10,
            insulinType = BtoInsulinType.DEGLUDEC_U100,
            expireTime = BtoEventsCardScreens.getCurrentZonedDateTimeString(),
            onAddDoseClick = { },
            onPrimaryButton = { },
            onSecondaryButton = { },
            isLoadingDoseStatusState = true,
            isLoadingAddDoseFlowState = true,
            cardConfig = BtoEventsCardDefaults.cardConfig(),
            doseAmount = null,
            doseTime = null,
        )
    }
}
