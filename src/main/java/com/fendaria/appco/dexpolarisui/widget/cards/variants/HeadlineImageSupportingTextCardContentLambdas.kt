/*
 * Builds a sample card: the first lambda fills the headline-image-supporting-text layout with
 * fixed strings and the Health Connect drawable, and the second wraps it in DexCard.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

internal val headlineImageLambda1: @Composable () -> Unit = {
    HeadlineImageSupportingTextCardContent(
        headline = "Health Connect",
        supportingText = "Status Text",
        trailingIconData = DexIconData(R.drawable.log_healthconnect)
    )
}

/**
 * Passes the first lambda by reference, so both share one content definition.
 */
internal val headlineImageLambda2: @Composable () -> Unit = {
    DexCard(
        content = headlineImageLambda1
    )
}
