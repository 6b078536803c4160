/*
 * Calls StartEndCardContentHelper with fixed sample values: a headline and description on the
 * start side, and on the end side a NumberUnitsChevronOptional entry whose number and did both
 * read "8.0" with "u" units.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import marker.MarkPreview

/**
 * Singleton representing a StartEnd Card with Headline/Description and number/units end content.
 */
@MarkPreview
object StartEndCardLambda25 {
    /**
     * Because invoke is an operator, the object is called like a function, StartEndCardLambda25(),
     * and only from composable code.
     */
    @MarkPreview
    @Composable
    operator fun invoke() = StartEndCardContentHelper(
        startCardData = StartCardData.HeadlineDescription(
            headline = "Headline",
            description = "Description"
        ),
        endListData = EndListData.NumberUnitsChevronOptional(
            number = "8.0",
            units = "u",
            did = "8.0",
            lastDidUnits = "u",
        )
    )
}
