/*
 * Composable that draws a Material 3 top app bar using TopBarLambdas.title as its title.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

object TopAppBarComposable3 {
    /**
     * Material 3 marks TopAppBar as experimental, so callers must opt in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        TopAppBar(
            title = TopBarLambdas.title,
        )
    }
}
