/*
 * Renders a single DexCard that pairs a headline-and-description start card with an end list
 * showing two number-and-unit pairs.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

/**
 * The values arrive as ready-made strings such as "8.0", so any rounding or formatting must be
 * done before they reach DexCard.
 */
@Composable
fun DexCardLambda6() {
// Showing an end card for two sets of values
DexCard(
    startCard = StartCardData.HeadlineDescription(
        headline = "Headline",
        description = "Description"
    ),
    endContent = EndListData.NumberUnitsChevronOptional(
        primaryValueNumber = "8.0",
        primaryValueUnit = "u",
        secondaryValueNumber = "8.0",
        secondaryValueUnit = "u",
    )
)
}
