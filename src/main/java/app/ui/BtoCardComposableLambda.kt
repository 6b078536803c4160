/*
 * Renders a BtoCardComposeScreen from fixed sample values: a stopped-clinic alert, a ten-second
 * card expiry, glargine U100 and a five-day TWA. Every callback is a no-op.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

internal object BtoCardComposableLambda {
    @Composable
    operator fun invoke() {
        // The timestamp argument is computed again each time this composable runs, so it follows
        // the current clock.
        BtoCardComposeScreen(
            AlertCategory.StoppedClinic,
            cardExpirySeconds = 10,
            insulinType = BtoInsulinType.GLARGINE_U100,
            lastUpdatedTimeStamp = AnnotatedStringSource.getCurrentZonedDateTimeString(),
            twaInDays = 5,
            isMigrationScreen = false,
            onCardClose = {},
            onCTAButtonClick = {},
            onAlertsLoaded = {},
            navigateTo = {},
            onCGQCompleted = {}
        )
    }

    fun runBtoCardPreview() {
    }

    fun runPreviewStepTwo() {
    }

    fun runPreviewStepThree() {
    }

    fun runPreviewStepFour() {
    }

    fun runPreviewStepFive() {
    }
}
