/*
 * Holds fixed composable lambdas that each draw DexProgressBarSegmented with hard-coded counts.
 * Each one passes the same counts to getProgressBarStrings, so the content description matches the
 * segments drawn.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DexProgressBarsComposableKt` {
    internal val lambda_1: @Composable () -> Unit = {
        DexProgressBarSegmented(
            currentSegments = 9,
            totalSegments = 10,
            segmentContentDescription = getProgressBarStrings(
                currentSegments = 9,
                totalSegments = 10
            )
        )
    }
    /**
     * Identical to lambda_1, with nine of ten segments.
     */
    internal val lambda_2: @Composable () -> Unit = {
        DexProgressBarSegmented(
            currentSegments = 9,
            totalSegments = 10,
            segmentContentDescription = getProgressBarStrings(
                currentSegments = 9,
                totalSegments = 10
            )
        )
    }
    /**
     * Uses a different ratio of seven out of fifteen segments, and the description call repeats
     * both numbers.
     */
    internal val lambda_3: @Composable () -> Unit = {
        DexProgressBarSegmented(
            currentSegments = 7,
            totalSegments = 15,
            segmentContentDescription = getProgressBarStrings(
                currentSegments = 7,
                totalSegments = 15
            )
        )
    }
}
