package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel

/**
 * Reports `screenDisappeared` (with the time spent on screen in seconds)
 * when the effect is disposed while the screen is marked visible.
 */
class ScreenVisibilityEffect(
    private val model: BulkDataViewModel?,
    private val screenName: String,
    private val screenId: ScreenId,
    private val visible: MutableState<Boolean>,
    private val startTime: MutableLongState,
) : DisposableEffectResult {
    override fun dispose() {
        if (visible.value) {
            val timeOnScreenInSeconds = (System.currentTimeMillis() - startTime.longValue) / 1000L
            model?.screenDisappeared(screenName, screenId.name, timeOnScreenInSeconds)
            visible.value = false
        }
    }
}
