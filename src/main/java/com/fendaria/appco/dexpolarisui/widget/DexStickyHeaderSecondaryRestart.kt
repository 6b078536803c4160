/*
 * Stores the four arguments of one DexStickyHeaderSecondary call, so calling the object repeats
 * that call. The fields are read-only, so different arguments need a new instance.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

// Recomposes DexStickyHeaderSecondary with the arguments it was last called with.
public class DexStickyHeaderSecondaryRestart(
    val scrollPercentage: Int,
    val scrollableContent: @Composable () -> Unit,
    val testTag: String,
    val headerContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each stored argument is passed on by name exactly as held, with no defaults or
        // conversion.
        DexStickyHeaderSecondary(
            scrollPercentage = this@DexStickyHeaderSecondaryRestart.scrollPercentage,
            scrollableContent = this@DexStickyHeaderSecondaryRestart.scrollableContent,
            testTag = this@DexStickyHeaderSecondaryRestart.testTag,
            headerContent = this@DexStickyHeaderSecondaryRestart.headerContent
        )
    }
}
