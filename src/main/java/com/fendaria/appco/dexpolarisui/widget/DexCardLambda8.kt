/*
 * Renders a single DexCard whose start card shows a headline, one supporting text line and an
 * image.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

/**
 * Unlike the photo variant, which takes a Uri, this variant takes its image as a drawable id
 * wrapped in DexIconData. No end content or divider flags are set.
 */
@Composable
fun DexCardLambda8() {
    // Headline and supporting text, with icon
    DexCard(
        startCard = StartCardData.HeadlineImageSupportingText(
            headline = "Headline",
            supportingTextFirst = "Supporting Text",
            imageAsset = DexIconData(id = R.drawable.log_clarity)
        )
    )
}
