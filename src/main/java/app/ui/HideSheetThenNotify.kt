/*
 * Suspend callable that hides the sheet and only then passes the event to onNotify, so the
 * callback runs after SheetState.hide() finishes its animation.
 */
package app.ui

import androidx.compose.material3.SheetState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.CoroutineScope

internal class HideSheetThenNotify(
    private val stage: SheetState,
    private val onNotify: (DisplayableEvent) -> Unit,
    private val event: DisplayableEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stage.hide()
        onNotify(event)
    }
}
