package common

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * The activity detail screen's state (ActivityDetailViewModel.uiState): [Initial] while the activity is being read,
 * [Loaded] with the activity read from the events service (null when it stands nowhere).
 */
sealed class ActivityDetailState {
    data object Initial : ActivityDetailState()

    data class Loaded(val event: DisplayableEvent?) : ActivityDetailState()
}
