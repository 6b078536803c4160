/*
 * Saves the repository's current error count as the previous count, then refreshes the insulin pen
 * tab badge.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun savePreviousErrorCount(activity: MainActivity) {
    val currentErrorCount = activity.g7PensRepository.getCurrentErrorCount()
    activity.g7PensRepository.savePreviousErrorCount(currentErrorCount)
    // Repository calls run on the caller's context; only the badge rebind moves to the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        TabBadgeBinder(activity).bindErrorsCountOnInsulinPenTabElement()
    }
}
