package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel

/**
 * Screen lifecycle observer to track screen events.
 *
 * @property model Bulk data model.
 * @property tag Tag of the screen passed to the model.
 * @property screenId Screen whose name is reported.
 * @property startTime Time in milliseconds at which the screen was last resumed.
 */
internal class ScreenLifecycleObserver(
    private val model: BulkDataViewModel,
    private val tag: String,
    private val screenId: ScreenId,
    private val startTime: MutableLongState,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startTime.longValue = System.currentTimeMillis()
                model.screenAppeared(tag, screenId.name)
            }
            Lifecycle.Event.ON_PAUSE -> {
                val timeSpentInSeconds =
                    (System.currentTimeMillis() - startTime.longValue) / 1_000L
                model.screenDisappeared(tag, screenId.name, timeSpentInSeconds)
            }

            else -> {}
        }
    }
}
