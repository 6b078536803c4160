/*
 * Renders a small top app bar with an empty title and a navigation icon, and passes taps on that
 * icon to the caller's onNavigateUp callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@Composable
fun TopAppBarContent50(
    onNavigateUp: () -> Unit,
) {
    DexTopAppBar(
        type = TopAppBarType.Small,
        strings =
            TopAppBarStringCollection(
                title = "",
            ),
        actions =
            TopAppBarActions(
                showNavigationIcon = true,
                onNavigateUp = { onNavigateUp() },
            ),
    )
}
