/*
 * Suspend callable that, when invoked, records the captured enabled flag as the guide-opened value
 * on the view model's phone settings checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogViewModel
import kotlinx.coroutines.CoroutineScope

class G7SafetyGuideLambda(
    private val model: G7AndroidSafetyDialogViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.g7PhoneSettingsChecker.setG7GuideOpened(enabled)
    }
}
