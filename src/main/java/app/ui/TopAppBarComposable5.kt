/*
 * Stores the arguments of a BloodGlucoseDetailsRoute call and replays them whenever it is invoked
 * with a Composer. Every captured value is passed through unchanged, in the order the route
 * expects. The file-level suppression lets the code call updateChangedFlags, which the Compose
 * runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import app.ui.BloodGlucoseDetailsScreen

class TopAppBarComposable5(
    private val navController: NavHostController,
    private val modifier: Modifier,
    private val contentPadding: WindowInsets,
    private val topAppBarConfig: TopAppBarConfig,
    private val onNavIconClick: () -> Unit,
    private val onBluetoothStatusTap: (String) -> Unit,
    private val onTextAction: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onNavHostControllerAvailable: (NavHostController) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags argument is ignored, and the stored changed bits are used instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        BloodGlucoseDetailsScreen.BloodGlucoseDetailsRoute(
            navController,
            modifier,
            contentPadding,
            topAppBarConfig,
            onNavIconClick,
            onBluetoothStatusTap,
            onTextAction,
            onToggle,
            onNavHostControllerAvailable,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
