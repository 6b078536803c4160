/*
 * Composes a top app bar inside a column, with back clicks forwarded to the onBack callback and
 * the supplied window insets applied to the bar.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

// Column with the top app bar and an optional block below it
@MarkerAnnotation
class DexTopAppBarLambda(
    private val showBackButton: Boolean,
    private val onBack: () -> Unit,
    private val insets: WindowInsets,
    private val showFooter: Boolean,
) {
    @Composable
    fun Content() {
        // Children stack from the top and align to the start edge.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Navigation stays enabled in every case; only the back button's visibility varies,
            // and the title pairs an empty string with the app title resource.
            DexTopAppBar(
                titleModel = TopAppBarStringCollection("", stringResource(R.string.app_title)),
                actions = TopAppBarActions(navigationEnabled = true, showBackButton = showBackButton, onNavigationButtonClick = onBack),
                windowInsets = insets,
                testTag = "",
            )
            if (showFooter) ComposeHelpers.SpacerBlock()
        }
    }
}
