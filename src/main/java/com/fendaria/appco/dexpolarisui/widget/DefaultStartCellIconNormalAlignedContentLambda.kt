/*
 * Wraps a call to DefaultStartCellIconNormalAlignedContent in a composable function object. The
 * six constructor values, including the Dp offset, are kept as fields and passed through
 * unchanged, in the same order, on every invocation.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

class DefaultStartCellIconNormalAlignedContentLambda(
    private val startListData: StartListData.DefaultStartList,
    private val isDisabled: Boolean,
    private val textStyle: TextStyle,
    private val textStyleSubtitle: TextStyle,
    private val offset: Dp,
    private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DefaultStartCellIconNormalAlignedContent(
            startListData,
            isDisabled,
            textStyle,
            textStyleSubtitle,
            offset,
            testTag
        )
    }
}
