/*
 * Captures every argument of the settings top bar so Compose can call it again later as a lambda
 * that takes a composer and flags. The suppression lets the file call runtime members that are not
 * otherwise visible, such as updateChangedFlags. On each call, the stored arguments are replayed,
 * and the flags passed in are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class SettingsTopBarContent(
    val modifier: Modifier,
    val insets: WindowInsets,
    val config: TopAppBarConfig,
    val onNavigateUp: () -> Unit,
    val onDoneClick: () -> Unit,
    val onNameChange: (String) -> Unit,
    val onEnabledChange: (Boolean) -> Unit,
    val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    val onResetClick: () -> Unit,
    val onTitleChange: (String) -> Unit,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Re-runs the top bar with the captured arguments, forcing the changed flags.
    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit of the saved changed mask, which Compose treats as the force
        // flag, makes the call recompose rather than skip. The defaults mask is passed through
        // unchanged.
        EventScreens.SettingsTopBar(
            modifier,
            insets,
            config,
            onNavigateUp,
            onDoneClick,
            onNameChange,
            onEnabledChange,
            onSettingsChange,
            onResetClick,
            onTitleChange,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
