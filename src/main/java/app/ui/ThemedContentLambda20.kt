/*
 * Shows the stored label via StringContentComposable, wrapped in a MaterialTheme.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class ThemedContentLambda20(
    private val label: String,
) {
    @Composable
    operator fun invoke() {
        MaterialTheme {
            StringContentComposable(label)()
        }
    }
}
