/*
 * Renders a top app bar from the configuration given at construction, and attaches a test tag that
 * is worked out again on each composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopAppBarContent34(private val topAppBarConfig: TopAppBarConfig) {
    @Composable
    fun Content() {
        DexTopAppBar(
            config = topAppBarConfig,
            // The string is stored encoded and decoded at runtime.
            testTag = KeySource.value().let { key -> StringDecoder.decode("", (key xor 0x5f47).toShort()) }
        )
    }


    
}
