/*
 * Draws a Compose column holding one top app bar with the stats title from resources. The bar
 * shows a back button that calls the given click callback, uses the window insets passed in by the
 * caller and carries a test tag decoded from two seed-derived values.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

class TopAppBarContent22(
    private val onClick: () -> Unit,
    private val windowInsets: WindowInsets
) {


    @Composable
    fun Content() {
    Column {
    DexTopAppBar(
    stringCollection = TopAppBarStringCollection(
    "",
    stringResource(id = ResourceIds79.statsTitle)
    ),
    topAppBarActions = TopAppBarActions(
    showBackButton = true,
    onNavigationClick = onClick
    ),
    windowInsets = windowInsets,
    testTag = TestTagDecoder.decode(
    "",
    (TestTagSeed.value() xor 0x6432).toShort(),
    (TestTagSeed.value() xor 0x66c9).toShort()
    )
    )
    }
    }
}
