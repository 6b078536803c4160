/*
 * Composable that shows an ActionColumn built from new DefaultSupplier14 and ContentSupplier
 * instances.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda30() {
    ActionColumn(
        tag = DefaultSupplier14(),
        item = ContentSupplier()
    )
}
