/*
 * Calls StartEndCardContentHelper with the HeadlineImageSupportingText start variant. That variant
 * takes supporting text where the description variant takes a description, and here it has the
 * log_clarity icon.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import marker.MarkPreview

/**
 * Singleton representing a StartEnd Card with Headline and Supporting Text with an [com.fendaria.appco.dexpolarisui.widget.models.DexIconData].
 */
@MarkPreview
object StartEndCardLambda5 {
    /**
     * No endListData is passed, so the helper's default applies. Being an operator, invoke lets
     * callers write StartEndCardLambda5().
     */
    @MarkPreview
    @Composable
    operator fun invoke() = StartEndCardContentHelper(
        startCardData = StartCardData.HeadlineImageSupportingText(
            headline = "Headline",
            supportingText = "Supporting Text",
            leadingIcon = DexIconData(id = R.drawable.log_clarity)
        )
    )
}
