/*
 * Captures a top app bar configuration, window insets and three callbacks, then renders the bar
 * from them in one composable call.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

// Re-invokes the top app bar with the captured arguments on recomposition.
internal class TopAppBarLambda2(
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onBack: () -> Unit,
    private val onAction: () -> Unit,
    private val onTextChanged: (String) -> Unit,
) {
    @Composable
    fun renderTopAppBar() {
        // All captured values pass through unchanged, in constructor order.
        TopAppBarComposables.TopAppBar(config, insets, onBack, onAction, onTextChanged)
    }
}
