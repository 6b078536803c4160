/*
 * Renders the BTO card screen with fixed sample arguments and empty callbacks, so it can be shown
 * without live data.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardPreview {
    @Composable
    operator fun invoke() {
        // The three unnamed arguments sit between named ones, which Kotlin allows only while each
        // stays in its own parameter position, so reordering them breaks the call.
        BtoCardComposeScreen(
            alertProps = AlertCategory.LowGlucoseRecommendationAvailable,
            10,
            insulinType = BtoInsulinType.GLARGINE_U100,
            currentTime = AnnotatedStringSource.getCurrentZonedDateTimeString(),
            5,
            false,
            prevActionClick = {},
            nextActionClick = {},
            closeAction = {},
            updateBasalClick = {},
            activateMedMinderClick = {}
        )
    }

}
