/*
 * Top-level app content composable that renders only the barcode scan screen.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun AppContentLambda() {
    BarcodeScanScreen()
}
