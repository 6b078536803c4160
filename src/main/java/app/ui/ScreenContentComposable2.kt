/*
 * Composable content that renders ScanActionBar with four new default providers created each time
 * it runs.
 */
package app.ui

import androidx.compose.runtime.Composable

val ScreenContentComposable2: @Composable () -> Unit = {
    ScanActionBar(ThemeDefaultsProvider(), DefaultThemeSupplier(), DeferredValue2(), ResultSupplier4())
}
