/*
 * Restart lambda that calls InsulinManualDoseDetailScreen again with every argument captured from
 * the earlier call, plus the composer it is given. The file-level suppression allows the call to
 * updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 2 makes this a two-argument Kotlin function object.
 */
class NavTopBarLambda(
    val modifier: Modifier,
    val controller: NavHostController,
    val insets: WindowInsets,
    val actions: TopAppBarActions,
    val uiState: AddEventUiState,
    val onBack: () -> Unit,
    val onRouteSelected: (String) -> Unit,
    val onSearch: (String) -> Unit,
    val onEnabledChange: (Boolean) -> Unit,
    val onNavigate: (NavHostController) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The captured change flags are passed with their lowest bit set, after updateChangedFlags
        // adjusts them, and defaultFlags is passed as captured.
        InsulinManualDoseDetailScreen(
            modifier,
            controller,
            insets,
            actions,
            uiState,
            onBack,
            onRouteSelected,
            onSearch,
            onEnabledChange,
            onNavigate,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
