package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

// Content lambda that shows the top app bar for the captured config.
fun TopAppBarStub8(config: TopAppBarConfig): @Composable () -> Unit = {
    DexTopAppBar(
        config = config,
        testTag = _u1ac6u873_6.`_ᪿ_6`("", (_u1ad8u1ad1_6.`ࡳ`() xor 0x4fa9).toShort())
    )
}
