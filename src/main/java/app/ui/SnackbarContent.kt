/*
 * Renders a snackbar from a state holder's current value, skipping recomposition when the composer
 * reports that nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarComposableKt
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlin.jvm.functions.Function2

class SnackbarContent(
    private val snackbarState: State<DexSnackbarState>,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // Skips when nothing changed and the composer allows skipping
        if ((p2 and 0xb) == 2 && p1!!.skipping) {
            // Keeps the previously emitted snackbar output in place instead of recomposing it.
            p1.skipToGroupEnd()
        } else {
            // The trailing 2 marks the second argument as defaulted, so the null passed there is
            // replaced by its default.
            DexSnackbarComposableKt.DexSnackbar(
                EventsContent.snackbarValue(snackbarState),
                null,
                p1,
                DexSnackbarState.`$stable`,
                2
            )
        }
    }
}
