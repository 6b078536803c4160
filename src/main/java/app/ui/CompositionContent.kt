/*
 * Wraps a seed, connection strings and an index callback so that ConnectionDialog can be passed
 * wherever a parameterless composable lambda is expected.
 */
package app.ui

import androidx.compose.runtime.Composable

class CompositionContent(
    val seed: Long,
    val connectionStrings: ConnectionStrings,
    val onIndex: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConnectionDialog(
            seed = seed,
            strings = connectionStrings,
            onIndex = onIndex
        )
    }
}
