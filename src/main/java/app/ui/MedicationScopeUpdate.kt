// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/** Lambda that calls [addEditMedicationScreen] again with the captured parameters. */
class MedicationScopeUpdate(
    val config: TopAppBarConfig,
    val insets: WindowInsets,
    val onFlagChange: (Boolean) -> Unit,
    val onAction: () -> Unit,
    val onTextChange: (String) -> Unit,
    val flags: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored in favour of the stored flags, so every re-run repeats the
     * original call's change information.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets bit 0 of flags with "or 1" and passes them through updateChangedFlags, while
        // defaults goes through exactly as captured.
        addEditMedicationScreen(
            config,
            insets,
            onFlagChange,
            onAction,
            onTextChange,
            composer,
            updateChangedFlags(flags or 1),
            defaults,
        )
    }
}
