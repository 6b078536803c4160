/*
 * Gives a zero-argument function that launches a new coroutine in the given scope on each call,
 * running HideSheetThenNotify with the sheet state, callback and event, and returns that
 * coroutine's Job.
 */
package app.ui

import androidx.compose.material3.SheetState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EventSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onEvent: (DisplayableEvent) -> Unit,
    private val event: DisplayableEvent,
) : () -> Job {
    override fun invoke(): Job {
        return launchHide()
    }

    fun launchHide(): Job {
        return scope.launch(block = HideSheetThenNotify(sheetState, onEvent, event))
    }
}
