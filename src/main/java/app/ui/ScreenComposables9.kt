/*
 * Renders ErrorContentLayout with the NONE error type and wires each of its six callbacks to a
 * method with an empty body, so no callback does anything.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState

object ScreenComposables9 {
    fun previewScreen() {
    }

    fun previewWithState(state: DailyRequirementsError) {
    }

    fun previewOne() {
    }

    @Composable
    fun Content() {
        // rememberUpdatedState wraps NONE as a State, and the lambdas that take an argument pass
        // their DailyRequirementsError on unused.
        ErrorContentLayout(
            rememberUpdatedState(BtoErrorType.NONE),
            { previewScreen() },
            { previewWithState(it) },
            { previewOne() },
            { previewTwo() },
            { previewThree(it) },
            { previewFour() }
        )
    }

    fun previewTwo() {
    }

    fun previewThree(state: DailyRequirementsError) {
    }

    fun previewFour() {
    }
}
