package com.fendaria.appco.dexpolarisui.widget.models.lists.variants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Two icon buttons side by side. Each click is debounced by its icon's own interval
 * ([IconOneDebouncedClick], [IconTwoDebouncedClick]) and each button reads its icon's description.
 * On a card the icons keep their normal size; in a list a small icon is drawn smaller.
 */
@MarkerAnnotation
@Composable
fun TwoIconsOnlyContent(
    endListData: EndListData.TwoIconsOnly,
    testTag: String,
    isCard: Boolean = false,
) {
    val iconOne = IconOneIcon(if (!isCard && endListData.iconOne.size == IconSize.Small) 16.dp else 24.dp, endListData)
    val iconTwo = IconTwoIcon(if (!isCard && endListData.iconTwo.size == IconSize.Small) 16.dp else 24.dp, endListData)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(
            onClick = IconOneDebouncedClick(endListData),
            modifier = Modifier
                .setTagAndId(testTag + "_" + endListData.iconOne.testTag + "_1")
                .semantics(properties = IconOneSemantics(endListData)),
        ) { iconOne() }
        IconButton(
            onClick = IconTwoDebouncedClick(endListData),
            modifier = Modifier
                .setTagAndId(testTag + "_" + endListData.iconTwo.testTag + "_2")
                .semantics(properties = IconTwoSemantics(endListData)),
        ) { iconTwo() }
    }
}
