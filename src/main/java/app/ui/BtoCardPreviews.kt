/*
 * Renders the BTO card screen with fixed sample inputs and empty callbacks, so the card can be
 * shown in a preview without any live data behind it.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardPreviews {

    @Composable
    private fun BtoCardComposeLambda() {
        BtoCardComposeScreen(
            alertCategory = AlertCategory.DefaultZeroUnitRecommendation,
            baseTitleTextSize = 10,
            insulinType = BtoInsulinType.GLARGINE_U100,
            endDate = ZonedDateTimeUtils.getCurrentZonedDateTimeString(),
            time = 5,
            allowDoubledown = false,
            onCancelClick = {},
            onGotItClick = {},
            onHeaderClick = {},
            onDismissClicked = {},
            onOutsideClicked = {}
        )
    }

}
