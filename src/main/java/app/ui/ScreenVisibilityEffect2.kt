/*
 * Serves as a DisposableEffect body that reports screen appearances and disappearances to an
 * optional BulkDataViewModel. The shared visible flag and start time record whether an appearance
 * is open and when it began. A disappear is reported only after an appear, carrying the seconds
 * since it. A ScreenVisibilityEffect built from the same values is returned for disposal.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel

class ScreenVisibilityEffect2(@JvmField val ____Visible: Boolean, @JvmField val ____Model: BulkDataViewModel?, @JvmField val ____ScreenName: String, @JvmField val ____ScreenId: ScreenId, @JvmField val ____VisibleState: MutableState<Boolean>, @JvmField val ____StartTime: MutableLongState) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        // Acts only on a change, so repeated runs with unchanged visibility report nothing. With a
        // null model the flag and start time still update.
        if (____Visible && !getBooleanState(____VisibleState)) {
            var currentTime = System.currentTimeMillis()
            ____StartTime.longValue = currentTime
            ____Model?.screenAppeared(____ScreenName, ____ScreenId.name)
            setBooleanState(____VisibleState, true)
        }
        else if(!____Visible&& getBooleanState(____VisibleState)) {
            // Seconds the screen was visible since it appeared
            val elapsedSeconds = (System.currentTimeMillis() - ____StartTime.longValue) / 1000L
            // Integer division truncates, so 2999 ms visible reports 2 seconds.
            ____Model?.screenDisappeared(____ScreenName, ____ScreenId.name, elapsedSeconds)
            setBooleanState(____VisibleState, false)
        }
        return ScreenVisibilityEffect(____Model, ____ScreenName, ____ScreenId, ____VisibleState, ____StartTime)
    }
}
