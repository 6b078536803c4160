/*
 * Draws a small top app bar with an empty title and primary colors. Its end-back action is wired
 * to the callback passed in.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

/**
 * Keeps the callback so an instance can be invoked like a composable function inside other
 * composables.
 */
internal class TopAppBarContent56(private val onAction: () -> Unit) {
    @Composable
    operator fun invoke() {

        // showEndBack is false while onEndBack still receives onAction. The test tag is decoded
        // again on every composition, using a key derived from the current ShiftSeed value.
        DexTopAppBar(
            config = TopAppBarConfig(
                type = TopAppBarType.Small,
                strings = TopAppBarStringCollection(
                    title = "",
                ),
                actions = TopAppBarActions(
                    showEndBack = false,
                    onEndBack = onAction,
                ),
                colors = DexTopAppBarDefaults.primary,
            ),
            testTag = ShiftSeed.value().let { seed ->
                "".decodeWithKey(
                    ((-26954).inv() and seed or (seed.inv() and 0x6949.inv())).toShort()
                )
            },
        )
    }
}
