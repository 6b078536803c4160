/*
 * Saves the current nutrition entry through the view model's events service. It then switches to
 * the view model's main dispatcher to run a block built from the success callback.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class NutritionSaveCoroutine(
    val viewModel: AddEditNutritionViewModel, val safeToastHandler: Context,
    val onSaveSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once before saving, so edits made while the save runs are not part of
        // it.
        val uiState: AddEditNutritionUiState = viewModel._uiState.value
        val eventsDataService: IEventsDataService = viewModel.eventsService
        // The save runs to completion even if the calling scope is cancelled
        withContext(NonCancellable,
            block = SaveNutritionEventAction(viewModel, eventsDataService, uiState,
                safeToastHandler))
        // This runs only after the save block returns, so an exception from the save skips it.
        withContext(viewModel.mainDispatcher, block = AddNoteSuspendLambda(onSaveSuccess))
    }
}
