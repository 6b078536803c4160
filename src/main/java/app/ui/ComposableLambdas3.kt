/*
 * Holds two composable lambdas, each of which emits no UI when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdas3 {

    val screenContent: @Composable () -> Unit = {}

    val previewContent: @Composable () -> Unit = {}

}
