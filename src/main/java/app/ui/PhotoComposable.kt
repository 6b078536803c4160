/*
 * Composable entry point that builds a new DefaultValueProvider4 and shows DetailsScreen with it.
 */
package app.ui

import androidx.compose.runtime.Composable

object PhotoComposable {

    @Composable
    fun Content() {
        val viewModel = DefaultValueProvider4()
        DetailsScreen(viewModel)
    }
}
