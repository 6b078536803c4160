/*
 * Recompose callback that calls the fragment's ShowSnackbarEffect again with the captured scope,
 * snackbar state and text, ignoring the incoming Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment
import kotlinx.coroutines.CoroutineScope

internal class ShowSnackbarEffectLambda(private val fragment: BtoLogDoseFragment, private val scope: CoroutineScope, private val state: DexSnackbarState, private val text: String?, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Adds 1 only when bit 0 is clear, so 4 becomes 5 while 5 stays 5.
        return fragment.ShowSnackbarEffect(scope, state, text, p1, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)))
    }
}
