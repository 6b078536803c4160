/*
 * Captures every DexListSummary argument once, at construction, and Content forwards them
 * unchanged on each recomposition. Every field is a read-only val, so showing different values
 * means building a new instance rather than changing this one.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-runs DexListSummary with the captured arguments on recomposition.
class CellSummaryDexListSummaryContent(
    private val titleString: String,
    private val modifier: Modifier,
    private val summaryString: String,
    private val leadingIconId: Int,
    private val leadingIconTint: Color,
    private val enableSwitch: Boolean,
    private val isSwitchEnabled: Boolean,
    private val trailingIconId: Int,
    private val trailingIconTint: Color,
    private val enableChevron: Boolean,
    private val isDisabled: Boolean,
    private val debounceInterval: Long,
    private val onClick: (() -> Unit)?,
    private val testTag: String?
) {
    @Composable
    fun Content() {
        // Arguments are passed by name, so their order here need not match DexListSummary's
        // parameter order. The nullable onClick and testTag are passed through exactly as given,
        // including null.
        DexListSummary(
            titleString = titleString,
            modifier = modifier,
            summaryString = summaryString,
            leadingIconId = leadingIconId,
            leadingIconTint = leadingIconTint,
            enableSwitch = enableSwitch,
            isSwitchEnabled = isSwitchEnabled,
            trailingIconId = trailingIconId,
            trailingIconTint = trailingIconTint,
            enableChevron = enableChevron,
            isDisabled = isDisabled,
            debounceInterval = debounceInterval,
            onClick = onClick,
            testTag = testTag
        )
    }
}
