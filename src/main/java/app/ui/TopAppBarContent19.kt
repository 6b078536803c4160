/*
 * Draws the top app bar through a function object that takes two arguments and keeps its inputs as
 * fields. On each call it passes the config, settings model and snooze callback to topAppBar22,
 * along with the snooze interval read from toggleState at that moment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import kotlin.jvm.internal.Lambda

/**
 * Shows the top app bar for [config]; the remembered clear action is bound to [visible].
 */
internal class TopAppBarContent19 constructor(
    val config: TopAppBarConfig,
    val settingsModel: SettingsModel,
    val onSnooze: (SnoozeInterval) -> Unit,
    val toggleState: ToggleState3,
    val visible: MutableState<Boolean>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // With no keys, remember creates the action on first composition and returns the same
        // instance on later recompositions, so onClear stays stable.
        val onClear = remember { ClearStateAction2(visible) }
        topAppBar22(
            config = config,
            settingsModel = settingsModel,
            onSnooze = onSnooze,
            onClear = onClear,
            snoozeInterval = toggleState.snoozeInterval,
        )
    }
}
