/*
 * Wraps the headline, supporting text and ico_vibrate icon content of StartEndCardLambda7 in a
 * DexCard. The helper call is the card's trailing content lambda.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import marker.MarkPreview

/**
 * Singleton wrapping the Headline/Supporting Text card content with the vibrate icon in a DexCard.
 */
@MarkPreview
object StartEndCardLambda8 {
    @MarkPreview
    @Composable
    operator fun invoke() = DexCard {
        // The values are copied here rather than taken from StartEndCardLambda7, so icon or text
        // changes must be made in both. endListData takes the helper's default.
        StartEndCardContentHelper(
            startCardData = StartCardData.HeadlineImageSupportingText(
                headline = "Headline",
                supportingText = "Supporting Text",
                leadingIcon = DexIconData(id = R.drawable.ico_vibrate)
            )
        )
    }
}
