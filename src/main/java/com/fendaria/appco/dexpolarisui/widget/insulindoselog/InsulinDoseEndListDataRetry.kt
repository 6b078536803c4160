/*
 * Wraps InsulinDoseEndListData as a composable lambda object and passes number, unit, index and
 * testTag through unchanged each time it composes.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.runtime.Composable

class InsulinDoseEndListDataRetry(
    private val number: String,
    private val unit: String,
    private val index: Int,
    private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InsulinDoseEndListData(number, unit, index, testTag)
    }
}
