/*
 * Draws a top app bar inside a top-aligned column, with an optional banner below it, wiring the
 * back arrow's visibility and click to the caller's flag and callback.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

@Composable
fun TopAppBarContent23(showBack: Boolean, onBack: () -> Unit, insets: WindowInsets, showBanner: Boolean) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first string slot is passed empty and the title comes from a string resource, so it
        // follows the current locale.
        val topStrings = TopAppBarStringCollection(
            "",
            stringResource(ResourceIds79.topAppBarTitle)
        )
        val topActions = TopAppBarActions(
            isGradientVisible = true,
            isNavigationIconShown = showBack,
            onNavigationIconClicked = onBack
        )
        // The test tag is decoded from a literal using a value mixed from a fresh seed with a
        // fixed mask, truncated to Short.
        val salt = SeedProvider2.seed()
        val mixed = (salt or 0x1aca) and (salt.inv() or 6858.inv())
        DexTopAppBar(
            stringCollection = topStrings,
            appBarActions = topActions,
            contentWindowInsets = insets,
            testTag = PairSensorScreens.decode("", mixed.toShort())
        )
        if (showBanner) {
            ComposeHelpers.Banner()
        }
    }
}
