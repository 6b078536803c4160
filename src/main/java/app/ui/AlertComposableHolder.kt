/*
 * Holds one shared composable lambda, taken from QuietModesContentPreview.instance.
 */
package app.ui

import androidx.compose.runtime.Composable

object AlertComposableHolder {

    val composableLambda: @Composable () -> Unit = QuietModesContentPreview.instance
}
