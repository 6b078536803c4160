/*
 * Shows AnalyticsScreen with the fasting glucose composable lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenContentLambda4() {
    AnalyticsScreen(FastingGlucoseComposables.composableLambda)
}
