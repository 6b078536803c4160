/*
 * Composable that passes its configuration, window insets and three callbacks unchanged to
 * DoseIssueNavigator.show.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
private fun `TopAppBarComposable$9`(
    `$config`: TopAppBarConfig,
    `$windowInsets`: WindowInsets,
    `$onItemToggled`: (String, Boolean) -> Unit,
    `$onNavigateUp`: () -> Unit,
    `$onResolveDose`: () -> Unit,
) {
    // Arguments go in the same order they arrive; the toggle callback takes a String and a
    // Boolean.
    DoseIssueNavigator.show(
        `$config`,
        `$windowInsets`,
        `$onItemToggled`,
        `$onNavigateUp`,
        `$onResolveDose`,
    )
}
