/*
 * Renders a single DexCard whose default start card has only a headline, paired with a default end
 * list that holds one Light1 tag.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.TagData

/**
 * Takes no parameters and holds no state. It sets both divider flags explicitly, showing the top
 * divider and hiding the bottom one.
 */
@Composable
fun DexCardLambda3() {
    // Headline supplied, with end tag
    DexCard(
        startCard = StartCardData.DefaultCard(
            headline = "Headline",
        ),
        endContent = EndListData.DefaultEndList(
            start = TagData(
                tagName = "Tag",
                type = TagType.Light1
            )
        ),
        isTopDividerVisible = true,
        isBottomDividerVisible = false,
    )
}
