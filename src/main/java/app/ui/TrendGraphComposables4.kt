/*
 * Exposes two stored composable lambdas, each forwarding to a HomeScreen composable, so they can
 * be passed as values.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphComposables4 {
    val trendGraphContent: @Composable () -> Unit = { HomeScreenComposables11.TrendGraphContent() }

    val pageIconContent: @Composable () -> Unit = { HomeScreenComposables10.PageIcon() }
}
