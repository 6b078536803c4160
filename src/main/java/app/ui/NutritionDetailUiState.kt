package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * The nutrition detail screen's state (NutritionDetailViewModel.uiState): [None] while the event is read, then
 * [Details] with the event (null when it stands nowhere).
 */
sealed interface NutritionDetailUiState {
    data object None : NutritionDetailUiState

    data class Details(val event: DisplayableEvent.NutritionDisplayableEvent?) : NutritionDetailUiState
}
