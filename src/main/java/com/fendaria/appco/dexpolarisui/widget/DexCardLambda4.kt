/*
 * Renders a single DexCard whose default start card fills the headline, both supporting text lines
 * and a leading icon. It is paired with a chevron end list that carries a Light1 tag.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.TagData

/**
 * The divider flags are left out, so DexCard's default values for them apply. The icon is
 * referenced by resource id, so the drawable must exist in this module's R class.
 */
@Composable
fun DexCardLambda4() {
    // Headline, supporting texts and icon supplied
    DexCard(
        startCard = StartCardData.DefaultCard(
            headline = "Headline",
            supportingTextPrimary = "Supporting Text One",
            supportingTextSecondary = "Supporting Text Two",
            leadingIcon = DexIconData(
                id = R.drawable.ico_activity
            )
        ),
        endContent = EndListData.ChevronDefault(
            start = TagData(
                tagName = "Tag",
                type = TagType.Light1
            )
        )
    )
}
