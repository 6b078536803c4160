/*
 * Stores the arguments of a DailyReportsScreen call and replays them when Compose invokes this
 * function with a composer. The suppression lets it reach Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel

public class DailyReportsScreenLambda(
    private val thresholds: GlucoseThresholds2,
    private val hasData: Boolean,
    private val model: DailyReportsViewModel,
    private val changedFlags: Int,
    private val mask: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The stored flags are used here, not the changed value passed in.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restart the screen with the original changed flags, forcing the lowest bit
        DailyReportsScreen(thresholds, hasData, model, composer, updateChangedFlags(changedFlags or 1), mask)
    }
}
