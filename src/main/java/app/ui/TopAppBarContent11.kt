/*
 * Draws a small top app bar with the primary color scheme, whose back action runs the callback
 * given at construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

class TopAppBarContent11(private val onBackClick: Function0<Unit>) :
    Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // A new config is built on every invocation, and only onBackClick differs between
        // instances, so the bar otherwise looks and behaves the same everywhere it is used.
        DexTopAppBar(
            config = TopAppBarConfig(
                type = TopAppBarType.Small,
                strings = TopAppBarStringCollection(""),
                actions = TopAppBarActions(onBackClick = onBackClick),
                colors = DexTopAppBarDefaults.primary
            ),
            testTag = ""
        )
    }
}
