/*
 * Holds composable content that calls ScreenLauncher.show with new SupplierHelper and
 * ApplyFunction1 instances each time it runs.
 */
package app.ui

import androidx.compose.runtime.Composable

val ComposableBlock: @Composable () -> Unit = {
    ScreenLauncher.show(SupplierHelper(), ApplyFunction1())
}
