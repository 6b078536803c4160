/*
 * Renders a single DexCard with a headline-and-description start card that also carries an icon
 * drawable.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

/**
 * Uses the same start variant as DexCardLambda6, but fills its icon and passes no endContent, so
 * DexCard's default applies.
 */
@Composable
fun DexCardLambda7() {
    // Headline and description, with icon
    DexCard(
        startCard = StartCardData.HeadlineDescription(
            headline = "Headline",
            description = "Description",
            icon = DexIconData(id = R.drawable.log_clarity)
        )
    )
}
