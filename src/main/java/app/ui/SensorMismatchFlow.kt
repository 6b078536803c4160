package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * The glucose tab's sensor-mismatch banner flow: the fragment hands it the debounced (mismatch detected and may be
 * shown) flow and collects it to show or hide the banner; it emits that flow's values as they are.
 */
class SensorMismatchFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> by source
