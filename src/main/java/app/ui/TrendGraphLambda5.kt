/*
 * Composable lambda that renders an AlertRow from AlertContent.buildUiState() with
 * EmptyUnitLambda11.
 */
package app.ui

import androidx.compose.runtime.Composable

val TrendGraphLambda5: @Composable () -> Unit = {
    AlertRow(true, false, AlertContent.buildUiState(), EmptyUnitLambda11.instance)
}
