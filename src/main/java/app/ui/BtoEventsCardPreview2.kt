/*
 * Gathers sample inputs into locals and literals and passes them, with callback objects, to the
 * events card screen so the preview shows one alert, insulin type and amount state.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * Renders BtoEventsCardComposeScreen with fixed sample values.
 */
public object BtoEventsCardPreview2 {
    @Composable
    fun PreviewContent() {
        var alertCategory = AlertCategory.ErrorNoInternet
        var insulinType = BtoInsulinType.DEGLUDEC_U100
        // Read at each composition, so unlike the other inputs the creation time is not fixed in
        // the source.
        var creationTime = BtoEventsCardScreens.getCurrentZonedDateTimeString()
        var screenConfiguration = SheetNavigation.render()
        // Both pre-given flags are true, and the pane item and app context are null.
        BtoEventsCardScreens.BtoEventsCardComposeScreen(
            alertCategory = alertCategory,
            amountOfInsulin = 10,
            insulinType = insulinType,
            creationTime = creationTime,
            insulinTypeCallback = UnitLambda12.instance,
            amountCallback = EmptyCallback6,
            creationTimeCallback = NoOpAction76.INSTANCE,
            preGiven = true,
            preGivenClickable = true,
            screenConfiguration = screenConfiguration,
            paneItem = null,
            appContext = null,
        )
    }
}
