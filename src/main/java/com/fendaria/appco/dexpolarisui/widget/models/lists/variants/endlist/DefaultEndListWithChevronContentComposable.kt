/*
 * Holds the arguments for the chevron variant of default end-list content and exposes them as a
 * composable function value that draws that content when invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.models.EndListData

internal class DefaultEndListWithChevronContentComposable(
    private val modifier: Modifier,
    private val endListData: EndListData.ChevronDefault,
    private val isDisabled: Boolean,
    private val testTag: String
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwards the stored values unchanged, in constructor order, on every invocation.
        DefaultEndListWithChevronContent(modifier, endListData, isDisabled, testTag)
    }
}
