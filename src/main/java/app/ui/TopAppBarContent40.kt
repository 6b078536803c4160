/*
 * Draws a small top app bar in the secondary style with an empty string collection and a test tag
 * decoded at runtime.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

class TopAppBarContent40(
    val actions: TopAppBarActions?,
    val modifier: Function0<Unit>
) {

    /**
     * Because it is composable, invoke must be called from within a composition.
     */
    @Composable
    operator fun invoke() {

        DexTopAppBar(
            TopAppBarConfig(
                TopAppBarType.Small,
                TopAppBarStringCollection(""),
                actions ?: TopAppBarActions(
                    false,
                    false,
                    modifier
                ),
                DexTopAppBarDefaults.secondary
            ),
            testTag = TextDecoder.decode(
                "",
                (TextKey.value() xor 0x6ca2).toShort(),
                (TextKey.value() xor 0x1166).toShort()
            )
        )
    }
}
