/*
 * Coroutine action that resets the main activity to its home screen, scrolled to the top, and then
 * navigates from there to a fixed destination.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class PopToHomeSuspendLambda(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.popBackToHomeAndScrollToTop()
        activity.navigationWrapper.navigateTo(activity.navController, ActionIds.destination)
    }
}
