/*
 * Composable that hands the held composable content to AnalyticsScreen and emits nothing else.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComponentSixteen() {
	ComposeHelper5.AnalyticsScreen(ComposableHolder2.composableContent)
}
