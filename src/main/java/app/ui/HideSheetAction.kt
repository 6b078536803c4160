/*
 * Hides the sheet, then passes the stored event to the callback.
 */
package app.ui

import androidx.compose.material3.SheetState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Extracted hide sheet action
 */
class HideSheetAction(
    private val state: SheetState,
    private val function: (DisplayableEvent) -> Unit,
    private val event: DisplayableEvent
) {
    suspend operator fun invoke() {
        // hide() suspends while the sheet animates away; if it throws, the callback is skipped.
        state.hide()
        function(event)
    }
}
