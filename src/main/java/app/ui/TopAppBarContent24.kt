/*
 * Composable holder that forwards its stored top bar config, window insets and four callbacks to
 * NutritionContent when invoked.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

internal class TopAppBarContent24(
    val config: TopAppBarConfig,
    val insets: WindowInsets,
    val onNavigateUp: () -> Unit,
    val onSave: () -> Unit,
    val onReset: () -> Unit,
    val onTitleChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Fields map one-to-one onto NutritionContent parameters; insets is passed under the name
        // windowInsets.
        NutritionContent(
            config = config,
            windowInsets = insets,
            onNavigateUp = onNavigateUp,
            onSave = onSave,
            onReset = onReset,
            onTitleChange = onTitleChange,
        )
    }
}
