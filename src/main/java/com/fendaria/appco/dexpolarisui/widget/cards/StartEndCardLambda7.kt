/*
 * Calls StartEndCardContentHelper with HeadlineImageSupportingText start content like
 * StartEndCardLambda5. The only difference is that the leading icon is the ico_vibrate drawable.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import marker.MarkPreview

/**
 * Singleton representing a StartEnd Card with Headline/Supporting Text and an [com.fendaria.appco.dexpolarisui.widget.models.DexIconData].
 */
@MarkPreview
object StartEndCardLambda7 {
    /**
     * endListData is omitted, so the helper's default is used. As an operator function, invoke
     * makes StartEndCardLambda7() callable from composable code.
     */
    @MarkPreview
    @Composable
    operator fun invoke() = StartEndCardContentHelper(
        startCardData = StartCardData.HeadlineImageSupportingText(
            headline = "Headline",
            supportingText = "Supporting Text",
            leadingIcon = DexIconData(id = R.drawable.ico_vibrate)
        )
    )
}
