/*
 * Renders the BTO events card screen with fixed sample inputs for a preview.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * Displays BTO events card preview.
 */
@Composable
fun BtoEventsCardPreview() {
    val fieldUtil = BtoInsulinType.DEGLUDEC_U100
    val analyticsEvent = 10
    val zonedDateTimeString = BtoEventsCardScreens.getCurrentZonedDateTimeString()
    val previewData = createPreviewData()

    // The three empty lambdas act as no-op callbacks and both positional flags are true, while
    // title and subtitle are left null.
    BtoEventsCardScreens.BtoEventsCardComposeScreen(
        field = AlertCategory.CompletePositiveTermination,
        rSeven = analyticsEvent,
        insulinType = fieldUtil,
        time = zonedDateTimeString,
        {},
        {},
        {},
        true,
        true,
        previewData,
        title = null,
        subtitle = null,
    )
}
