/*
 * Packages a call to ImportSettingsUnsuccessfulScreen as a (Composer, Int) function object,
 * holding the view model, callback and both change masks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported.ImportSettingsUnsuccessfulViewModel

// Restarts the import-settings-unsuccessful screen with the captured arguments.
class UnsuccessfulScreenContent(
    private val model: ImportSettingsUnsuccessfulViewModel,
    private val function: () -> Unit,
    private val changedBits: Int,
    private val otherChangedBits: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored. The stored changedBits, with bit 0 forced on, go
     * through updateChangedFlags, and otherChangedBits pass unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        import_settings_unsuccessful.ImportSettingsUnsuccessfulScreen(
            model,
            function,
            composer,
            updateChangedFlags(changedBits or 1),
            otherChangedBits
        )
    }
}
