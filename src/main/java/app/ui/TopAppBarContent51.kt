/*
 * Draws a small DexTopAppBar with primary colors, an empty title, no navigation icon and the given
 * onBackClick. Content must be called from a composable context.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

internal class TopAppBarContent51(
    private val onBackClick: () -> Unit
) {
    @Composable
    fun Content() {
        DexTopAppBar(
            config = TopAppBarConfig(
                type = TopAppBarType.Small,
                title = TopAppBarStringCollection(
                    title = ""
                ),
                actions = TopAppBarActions(
                    showNavigationIcon = false,
                    onBackClick = onBackClick
                ),
                colors = DexTopAppBarDefaults.primary
            ),
            tag = PhotoPickerScreen.decodeString("", (RandomSource.nextInt3() xor 0x3BF3).toShort())
        )
    }
}
