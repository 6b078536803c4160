/*
 * Renders a DexTopAppBar in a Column aligned to the top and start, with its navigation control
 * shown and bound to the onClick passed in. The constructor holds the click handler and window
 * insets; invoke reads a string resource, so it must run inside composition.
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

class TopAppBarContent55(private val onClick: () -> Unit, private val insets: WindowInsets) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            val navActionContext = TopAppBarActions(
                showNavigation = true, onNavigationClick = onClick
            )
            // The title is resolved from ResourceIds79.titleResId through stringResource during
            // composition.
            val stringExtra = TopAppBarStringCollection(
                "", stringResource(ResourceIds79.titleResId)
            )

            DexTopAppBar(
                allStrings = stringExtra,
                actions = navActionContext,
                windowInsets = insets,
                testTag = "",
            )
        }
    }
}
