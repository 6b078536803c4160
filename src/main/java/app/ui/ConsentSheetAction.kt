/*
 * A no-argument click handler for the consent sheet's OK button: it logs the button press and the
 * modal's disappearance through the view model, then hides the sheet.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ConsentSheetAction(private val model: HealthSystemsViewModel,
                                  private val scope: CoroutineScope,
                                  private val sheetState: SheetState) : () -> Unit {
    override fun invoke() {

        model.logButtonPress(
            ScreenName.HealthSystemsConsentDialog,
            ButtonName.OK
        )
        // Log Modal screen disappearance here
        model.logScreenDisappearedEvent(
            ScreenName.HealthSystemsConsentDialog,
            ScreenType.Modal
        )
        // Both log calls have already run by the time this coroutine starts, so they are recorded
        // before the sheet hides, and invoke returns without waiting for the hide.
        scope.launch {
            hideSheet(sheetState)
        }
    }
}
