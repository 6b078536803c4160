/*
 * Holds everything needed to draw one selector option and, when invoked in a composition, forwards
 * each stored value unchanged to DexSelectorSingle.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class DexSelectorSingleContent(
    val text: String,
    val isSelected: Boolean,
    val selectorSize: SelectorSize,
    val selectorButtonStyle: SelectorButtonStyle,
    val debounceInterval: Long,
    val testTag: String,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // All properties are fixed vals, so a changed selection state needs a new instance.
        DexSelectorSingle(
            text = text,
            isSelected = isSelected,
            selectorSize = selectorSize,
            selectorButtonStyle = selectorButtonStyle,
            debounceInterval = debounceInterval,
            testTag = testTag,
            onClick = onClick,
        )
    }
}
