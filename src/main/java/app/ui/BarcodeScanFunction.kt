/*
 * Handles one image snapshot by parsing its text into a sensor barcode, checking it with the
 * validator, and publishing the outcome as the receiver view model's UI state. A valid barcode
 * yields BarcodeIdentified, with an HTML-styled message and a flag telling whether its applicator
 * ID is allowed for the user's COR. A barcode that fails validation, or text that does not parse,
 * yields BarcodeVerificationFailed. Every collaborator and the state holder come from the
 * receiver, so this function keeps no state of its own.
 */
package app.ui

import android.text.Html
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.core.text.HtmlCompat
import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel

class BarcodeScanFunction(
    private val receiver: BarcodeScannerViewModel,
) : (ImageSnapshot) -> Unit {

    override fun invoke(image: ImageSnapshot) {
        val scannedBarcode = receiver.sensorBarcodeParser.parse(image.text)
        if (scannedBarcode != null) {
            if (receiver.validator.isBarcodeValid(scannedBarcode)) {
                // Only G7_15_DAYS_NON_DRUG gets its own message; every other category uses the
                // generic message filled in with the sensor type string.
                val sensorTypeDescription = when (scannedBarcode.category) {
                    SensorType.G7_15_DAYS_NON_DRUG -> receiver.resourceProvider.context.getString(
                        R.string.BarcodeVerificationDrawerForG7_15Days_Messaging
                    )

                    else -> receiver.resourceProvider.context.getString(
                        R.string.BarcodeVerificationDrawer_Messaging,
                        receiver.resourceProvider.context.getString(R.string.BarcodeVerificationDrawer_SensorType)
                    )
                }

                // Parse the HTML characters from the sensor type description.
                val parsedSensorTypeMessage = Html.fromHtml(sensorTypeDescription, 0)

                // The Spanned is turned back into HTML and parsed into an AnnotatedString so
                // Compose can render the styling.
                val message =
                    AnnotatedString.fromHtml(HtmlCompat.toHtml(parsedSensorTypeMessage, 1))

                // check barcode supported for the user's COR
                val isBarcodeSupportedForUserCOR =
                    scannedBarcode.applicatorId?.let { applicatorId ->
                        receiver.sensorTypeChecker.isApplicatorIdValidForUserCOR(
                            applicatorId
                        )
                    } ?: true

                // A barcode with no applicator ID counts as supported for the user's COR.
                receiver._uiState.value = CaptureBarcodeViewModel.UiState.BarcodeIdentified(
                    scannedBarcode,
                    message,
                    isBarcodeSupportedForUserCOR,
                    image,
                )
            } else {
                // The barcode parsed but failed validation, so the failure state carries it.
                receiver._uiState.value =
                    CaptureBarcodeViewModel.UiState.BarcodeVerificationFailed(scannedBarcode)
            }
        } else {
            // The text did not parse, so the failure state carries no barcode.
            receiver._uiState.value = CaptureBarcodeViewModel.UiState.BarcodeVerificationFailed()
        }
    }
}
