/*
 * Packages a default end-list content call as a value of composable function type, so it can be
 * passed wherever a `@Composable () -> Unit` slot is expected.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.models.EndListData

internal class DefaultEndListContentComposable(
    private val modifier: Modifier, private val endListData: EndListData.DefaultEndList,
    private val isDisabled: Boolean, private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation passes the same four values that were fixed at construction.
        DefaultEndListContent(modifier, endListData, isDisabled, testTag)
    }
}
