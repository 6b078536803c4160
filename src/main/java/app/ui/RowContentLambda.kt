/*
 * Composable callable object that draws SpikeEventCardPreviewA when invoked, with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

class RowContentLambda {
    @Composable operator fun invoke() {
        SpikeEventCardPreviewA()
    }
}
