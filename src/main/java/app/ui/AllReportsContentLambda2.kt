/*
 * Builds a Compose restart lambda that holds the reports view model, a Boolean callback and two
 * flag values, and on invocation re-renders ReportsScreen with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import kotlin.jvm.internal.Lambda

class AllReportsContentLambda2(
    val model: AllReportsViewModel,
    val function: (Boolean) -> Unit,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        // The expression equals changed with its lowest bit set, so changed 6 becomes 7. The
        // incoming p2 value is ignored, and flags is passed through unchanged.
        ReportsScreensKt.ReportsScreen(
            model,
            function,
            composer,
            updateChangedFlags(-1 - (-1 - changed and (-1 - 1))),
            flags
        )
    }

}
