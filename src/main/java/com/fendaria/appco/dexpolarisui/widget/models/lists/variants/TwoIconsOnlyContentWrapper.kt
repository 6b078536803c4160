/*
 * Holds endListData, testTag and isCard and calls TwoIconsOnlyContent with them when invoked, so
 * that call can be passed as @Composable () -> Unit content.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

class TwoIconsOnlyContentWrapper(
    private val endListData: EndListData.TwoIconsOnly,
    private val testTag: String,
    private val isCard: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = TwoIconsOnlyContent(endListData, testTag, isCard)
}
