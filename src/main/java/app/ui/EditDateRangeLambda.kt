/*
 * Composable content that draws the pen dose-sync date range edit screen from the fragment's view
 * model. Each screen callback is a separate action object that captures the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeFragment

class EditDateRangeLambda(
    private val fragment: G7PensSyncDosesEditDateRangeFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The view model is read again on every recomposition.
        val vm = fragment.viewModel
        // now is midnight at the start of the selected date: a selected date on day D gives D at
        // 00:00.
        G7PensSyncDosesEditDateRangeComposableScreen(
            uiState = vm.editDateStates,
            onClick = EditDateRangeAction(fragment),
            listener = DateRangeEditListener(fragment),
            primaryAction = SyncDosesContinueAction(fragment),
            backClick = BackClickAction(fragment),
            closeClick = SyncDosesCancelAction(fragment),
            now = vm.selectedDate.toLocalDate().atTime(0, 0),
        )
    }
}
