/*
 * Holds the modifier, text and test tag for a no-events card and renders it with DexNoEventsCard
 * when invoked from composition.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DexNoEventsCardContent(
    private val modifier: Modifier,
    private val noEventsText: String,
    private val testTag: String
) {
    @Composable
    operator fun invoke() {
        DexNoEventsCard(
            modifier = modifier,
            noEventsText = noEventsText,
            testTag = testTag
        )
    }
}
