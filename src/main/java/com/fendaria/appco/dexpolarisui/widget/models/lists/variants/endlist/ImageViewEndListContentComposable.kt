/*
 * Captures an image-view end-list's modifier, data, disabled flag and test tag so that content can
 * be passed around as a composable function value.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.models.EndListData

internal class ImageViewEndListContentComposable(
    private val modifier: Modifier,
    private val endListData: EndListData.ImageView,
    private val isDisabled: Boolean,
    private val testTag: String,
) : @Composable () -> Unit {

    /**
     * With an expression body, the content call's result becomes this invoke's Unit result.
     */
    @Composable
    override fun invoke() =
        ImageViewEndListContent(modifier, endListData, isDisabled, testTag)
}
