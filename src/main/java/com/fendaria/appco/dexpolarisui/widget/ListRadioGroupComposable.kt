package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData

/**
 * A column of [DexList] rows, one per [ListRadioGroupData] (their start cells are usually radio
 * selection elements). A row is disabled when the group is not [enabled] or the row itself is;
 * dividers go between rows when [showDividers], and above and below the group when asked.
 */
@MarkerAnnotation
@Composable
fun ListRadioGroup(
    list: List<ListRadioGroupData>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    listColorType: ListContainerType = ListContainerType.PRIMARY,
    showDividers: Boolean = true,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
) {
    Column(modifier = modifier) {
        if (showTopDivider) {
            DexDivider()
        }
        list.forEachIndexed { index, item ->
            DexList(
                startListData = item.startListData,
                endListData = item.endListData,
                showDivider = showDividers && index < list.lastIndex,
                isDisabled = !enabled || item.isDisabled,
                containerType = listColorType,
                testTag = item.testTag,
                onClick = item.onClick,
            )
        }
        if (showBottomDivider) {
            DexDivider()
        }
    }
}
