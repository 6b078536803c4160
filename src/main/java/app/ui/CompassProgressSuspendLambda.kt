/*
 * Applies a stored progress value to the glucose screen's motion layout inside a coroutine, then
 * restores compass alpha and refreshes the compass.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlinx.coroutines.CoroutineScope

class CompassProgressSuspendLambda(
    private val fragment: GlucoseScreenFragment,
    private val progress: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing once the fragment's binding is cleared.
        fragment._binding?.run {
            motionLayout?.setProgress(progress)

            // Zero progress also scrolls the content back to the top.
            if (progress == 0f) {
                fragment.binding.scrollView.scrollY = 0
            }

            fragment.restoreCompassAlphaForProgress(progress)
            fragment.glucoseCompassViewModel.refreshCompass()
        }
    }

}
