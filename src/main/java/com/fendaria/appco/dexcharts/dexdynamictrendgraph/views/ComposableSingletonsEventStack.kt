/*
 * Keeps one shared composable lambda whose only work is invoking EventStackLambda1.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEventStack {
    internal val lambda1: @Composable () -> Unit = { EventStackLambda1() }
}
