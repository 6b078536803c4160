/*
 * Dismiss handler for the health systems consent sheet that logs a modal screen-disappeared event
 * and then hides the sheet.
 */
package app.ui

import androidx.compose.material3.SheetState
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HealthSystemsConsentDismissAction(
    private val model: HealthSystemsViewModel,
    private val scope: CoroutineScope,
    private val state: SheetState,
) : () -> Unit {

    override fun invoke() {
        model.logScreenDisappearedEvent(
            screenName = ScreenName.HealthSystemsConsentDialog,
            screenType = PresentationStyle.Modal,
        )

        // hide() suspends while the sheet animates, so it runs in a launched coroutine, and invoke
        // returns before the sheet finishes hiding but after the event is logged.
        scope.launch {
            state.hide()
        }
    }
}
