/*
 * Wraps the average-day landscape screen as a (Composer, Int) function object that holds a view
 * model and two flag values. The file-level suppression lets the code reference members that would
 * otherwise not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexanalytics.presentation.screen.averageday.AverageDayLandscapeViewModel

internal class AverageDayLandscapeContentLambda(
    private val averageDayLandscapeViewModel: AverageDayLandscapeViewModel,
    private val changedFlags: Int,
    private val stableFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored, and the lowest bit of the stored changed flags is forced on
     * before the call; for example, 6 becomes 7.
     */
    override fun invoke(composer: Composer, value: Int) {
        // Recomposes the landscape screen with the captured arguments.
        ComposeScreens2.AverageDayLandscapeScreen(averageDayLandscapeViewModel, composer, updateChangedFlags(changedFlags or 1), stableFlags)
    }
}
