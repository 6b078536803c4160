/*
 * Acts as a composable lambda object holding a fragment and ComposeView, and renders the glucose
 * screen's tooltip content when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseScreenContent2(
    @JvmField val fragment: GlucoseScreenFragment,
    @JvmField val view: ComposeView
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both actions are constructed anew on each invocation from the same fragment and view.
        DexActionTooltip(
            PairingTimeoutAlertAction(
                fragment,
                view
            ),
            PairingAlertAction(
                fragment,
                view
            )
        )
    }
}
