/*
 * Exposes a composable lambda that renders DialogHost content with the trend graph strings, a true
 * flag and fixed callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * 趋势图页面的 Compose 内容间接层
 */
object TrendGraphComposable2 {
    val renderContent: @Composable () -> Unit = {
        DialogHost.Content(
            true,
            AlertContent.trendGraphStrings(),
            UnitAction24,
            UnitFunction02,
        )
    }
}
