/*
 * Keeps three composable lambdas in one object, each doing nothing but invoking the matching
 * top-level composable value of the same number.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEventBands {
    internal val lambda1: @Composable () -> Unit = { EventBandsLambda1() }

    internal val lambda2: @Composable () -> Unit = { EventBandsLambda2() }

    /** Lambda-3: [EventBand]. */
    internal val lambda3: @Composable () -> Unit = { EventBandsLambda3() }
}
