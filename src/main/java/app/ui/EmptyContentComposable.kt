/*
 * Composable that only registers a navigation listener with a constant supplier.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class EmptyContentComposable {
    @Composable
    operator fun invoke() {
        NavigationListener.Listen(ConstantSupplier2())
    }
}
