/*
 * Calls StartEndCardContentHelper with a headline, a description and the log_clarity drawable as
 * the leading icon, and shows nothing on the end side beyond what the helper's default gives.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import marker.MarkPreview

/**
 * Singleton representing a StartEnd Card with Headline/Description and an [com.fendaria.appco.dexpolarisui.widget.models.DexIconData].
 */
@MarkPreview
object StartEndCardLambda3 {
    /**
     * No endListData is passed, so the helper's default value for that parameter is used. Callers
     * write StartEndCardLambda3().
     */
    @MarkPreview
    @Composable
    operator fun invoke() = StartEndCardContentHelper(
        startCardData = StartCardData.HeadlineDescription(
            headline = "Headline",
            description = "Description",
            leadingIcon = DexIconData(
                id = R.drawable.log_clarity
            )
        )
    )
}
