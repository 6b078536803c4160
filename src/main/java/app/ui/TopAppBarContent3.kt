/*
 * Draws a DexTopAppBar from the given config or, when config is null, from a fallback small bar
 * with an empty title and the secondary visual defaults.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@Composable
fun TopAppBarContent3(config: TopAppBarConfig?, onClick: () -> Unit) {

    // onClick is wired in only as the fallback's leadingButtonClickAction, so it is not used
    // whenever a non-null config is passed.
    val actualConfig = config ?: TopAppBarConfig(
        topAppBarType = TopAppBarType.Small,
        strings = TopAppBarStringCollection(pageTitle = ""),
        actions = TopAppBarActions(showBackButton = false, leadingButtonClickAction = onClick),
        visualConfig = DexTopAppBarDefaults.getSecondary()
    )

    DexTopAppBar(config = actualConfig, contentDescriptions = "")
}
