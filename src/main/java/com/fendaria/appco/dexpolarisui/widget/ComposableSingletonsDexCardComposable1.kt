/*
 * Renders one DexCard: a default start card headed "Headline" with an end list whose header is a
 * Light1 "Tag" tag.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.TagData

/**
 * Shows a headline card with a tag at its end.
 */
@Composable
@MarkerAnnotation
internal fun ComposableSingletonsDexCardComposable1() {
    // Only defaultAlignment is set among the card-level options; any other DexCard parameters keep
    // their declared defaults.
    DexCard(
        startCardData = StartCardData.DefaultCard(
            headerText = "Headline",
        ),
        endListData = EndListData.DefaultEndList(
            headerOptions = TagData(
                text = "Tag",
                type = TagType.Light1
            )
        ),
        defaultAlignment = true
    )
}
