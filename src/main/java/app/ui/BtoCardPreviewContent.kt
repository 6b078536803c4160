/*
 * Supplies a ready-made composable that draws the BTO card inside a horizontally padded column, so
 * the card can be shown without live data or handlers.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * Content showing the BTO card for [AlertCategory.DefaultBeforeRecommendationAvailable] with no-op callbacks.
 */
object BtoCardPreviewContent {

    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The arguments are fixed sample values, the current time string from
            // DateTimeProvider, and five empty lambdas, so no interaction has any effect.
            BtoCardComposeScreen(
                AlertCategory.DefaultBeforeRecommendationAvailable,
                10,
                BtoInsulinType.GLARGINE_U100,
                DateTimeProvider.currentZonedDateTimeString,
                5,
                false,
                {},
                {},
                {},
                {},
                {},
            )
        }
    }

}
