/*
 * Bundles the arguments for number-and-unit end-list content with an optional chevron into a
 * composable function value that renders it when invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.models.EndListData

internal class NumbersUnitsChevronOptionalContentComposable(
    private val modifier: Modifier, private val endListData: EndListData.NumberUnitsChevronOptional,
    private val isDisabled: Boolean, private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The four stored values are forwarded unchanged and in constructor order.
        NumberUnitsChevronOptionalContent(modifier, endListData, isDisabled, testTag)
    }
}
