package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

// Without a config, a small bar with the secondary colours is shown
fun topAppBarContent(
    config: TopAppBarConfig?,
    onNavigationClick: () -> Unit
): @Composable () -> Unit = {
    val appBarConfig = config ?: TopAppBarConfig(
        TopAppBarType.Small,
        TopAppBarStringCollection(""),
        TopAppBarActions(showBackButton = false, navigationIconActions = onNavigationClick),
        DexTopAppBarDefaults.secondary
    )
    val firstKey = (StringKeys.key() xor 0x4d3c).toShort()
    val secondKey = StringKeys.key()
    DexTopAppBar(
        appBarConfig,
        testTag = StringDecoder.decode("", firstKey, (27190.inv() and secondKey or (secondKey.inv() and 0x6a36)).toShort())
    )
}
