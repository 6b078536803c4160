/*
 * Renders start-end card content with a default start card and a default end list that carries a
 * Light1 tag labelled "Tag".
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.TagData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object StartEndCardContentHelperLambda3 {
  @MarkerAnnotation
  @Composable
  operator fun invoke() {
    // Unlike the start-only variants, this also passes endListData, so the end side gets a TagData
    // built from its text and TagType.
    StartEndCardContentHelper(startCardData = StartCardData.DefaultCard(headline = "Headline"),
        endListData = EndListData.DefaultEndList(tagData = TagData(text = "Tag",
        tagType = TagType.Light1)))
  }
}
