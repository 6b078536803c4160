/*
 * Composable lambda that holds app bar settings, snooze callbacks, the snooze interval and two
 * ints, then passes them to TopAppBarContent on every invocation.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopAppBarContent35(
    private val topAppBarConfig: TopAppBarConfig,
    private val modifier: Modifier,
    private val transient: ConnectionStrings,
    private val savedInstanceState: (SnoozeInterval) -> Unit,
    private val defaultSnoozeInterval: () -> Unit,
    private val snoozeInterval: SnoozeInterval,
    private val snoozeTitle: Int,
    private val snoozeBody: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used. snoozeTitle is passed as the changed flags with
        // its lowest bit set (6 becomes 7), and snoozeBody is passed unchanged in the final
        // argument slot.
        TopAppBarContent(
            topAppBarConfig,
            modifier,
            transient,
            savedInstanceState,
            defaultSnoozeInterval,
            snoozeInterval,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(snoozeTitle or 1),
            snoozeBody
        )
    }
}
