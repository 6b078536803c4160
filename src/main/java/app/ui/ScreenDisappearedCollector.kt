/*
 * Logs a screen-disappeared event with the screen name and type read from the held state.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class ScreenDisappearedCollector(
    private val logger: IBulkDataLogger,
    private val state: StabilityConstants2,
) {
    suspend fun invoke() {
        // Throws ClassCastException if the state is not a MessageUiState.
        val messageState = state as MessageUiState
        logger.screenDisappeared(
            messageState.screenName,
            messageState.screenType
        )
    }
}
