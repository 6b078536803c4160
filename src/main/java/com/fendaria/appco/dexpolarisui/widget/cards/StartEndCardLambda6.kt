/*
 * Wraps the same HeadlineImageSupportingText content as StartEndCardLambda5, with the log_clarity
 * icon, in a DexCard. The helper call is the card's trailing content lambda.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import marker.MarkPreview

/**
 * Singleton wrapping the Headline/Supporting Text card content with an icon in a DexCard.
 */
@MarkPreview
object StartEndCardLambda6 {
    @MarkPreview
    @Composable
    operator fun invoke() = DexCard {
        // The values are duplicated from StartEndCardLambda5 rather than calling it, so each must
        // be edited separately. endListData falls back to the helper's default.
        StartEndCardContentHelper(
            startCardData = StartCardData.HeadlineImageSupportingText(
                headline = "Headline",
                supportingText = "Supporting Text",
                leadingIcon = DexIconData(id = R.drawable.log_clarity)
            )
        )
    }
}
