/*
 * Wraps a call to DefaultStartCellIconInlineAlignedContent in a composable function object. It
 * holds the five constructor values as fields and passes them through unchanged, in the same
 * order, each time it is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

class DefaultStartCellIconInlineAlignedContentLambda(
    private val startListData: StartListData.DefaultStartList,
    private val isDisabled: Boolean,
    private val textStyle: TextStyle,
    private val textStyleSubtitle: TextStyle,
    private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DefaultStartCellIconInlineAlignedContent(
            startListData,
            isDisabled,
            textStyle,
            textStyleSubtitle,
            testTag
        )
    }
}
