/*
 * Builds the same headline, description and log_clarity icon as StartEndCardLambda3 and places
 * them in a DexCard. The helper call sits in DexCard's trailing lambda, which supplies the card's
 * content.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import marker.MarkPreview

/**
 * Singleton wrapping the Headline/Description card content with an icon in a DexCard.
 */
@MarkPreview
object StartEndCardLambda4 {
    @MarkPreview
    @Composable
    operator fun invoke() = DexCard {
        // Only startCardData is given, so endListData takes the helper's default. A change to the
        // values here does not change StartEndCardLambda3, which builds its own copy.
        StartEndCardContentHelper(
            startCardData = StartCardData.HeadlineDescription(
                headline = "Headline",
                description = "Description",
                leadingIcon = DexIconData(
                    id = R.drawable.log_clarity
                )
            )
        )
    }
}
