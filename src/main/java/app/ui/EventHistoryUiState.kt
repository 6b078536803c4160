package app.ui

/**
 * State of the events history list: [LoadingUiState] until the logged events have been read, then
 * [Success] with the days of the history.
 */
sealed interface EventHistoryUiState {

    /**
     * The logged events grouped by day, newest day first ([itemGroups]), and the ids of the spike
     * events the user has acknowledged ([acknowledgedSpikes]).
     */
    data class Success(
        val itemGroups: List<ItemListState>,
        val acknowledgedSpikes: List<String>,
    ) : EventHistoryUiState
}
