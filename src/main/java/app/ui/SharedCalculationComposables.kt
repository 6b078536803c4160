/*
 * Exposes composable lambdas that show the glucose threshold and glucose range screens' content.
 */
package app.ui

import androidx.compose.runtime.Composable

object SharedCalculationComposables {

    val cardContentLambda: @Composable () -> Unit = {
        GlucoseThresholdScreen.Content()
    }

    val rangeContentLambda: @Composable () -> Unit = {
        GlucoseRangeScreen.Content()
    }
}
