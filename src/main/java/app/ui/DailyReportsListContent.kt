@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/** Re-runs [DailyReportsBodyKt.DailyReportsBody] with the captured arguments when its scope is invalidated. */
class DailyReportsBodyRecompose(
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val low: Mgdl,
    @JvmField val high: Mgdl,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val uiModel: DailyReportsUiModel,
    @JvmField val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are not used; the captured ones are passed on with the force bit set.
        DailyReportsBodyKt.DailyReportsBody(
            enabled, onValueChange, low, high, onSelect, content, uiModel,
            composer, updateChangedFlags(changed or 1)
        )
    }
}
