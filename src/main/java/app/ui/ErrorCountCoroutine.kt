package app.ui

import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Counts the errors added since the previously stored count and hands that number to the main thread.
suspend fun ErrorCountCoroutine(activity: MainActivity, errorCount: Int) {
    val repository: IG7PensRepository = activity.g7PensRepository
    val previousErrorCount: Int = repository.getPreviousErrorCount()
    val newErrors = (errorCount - previousErrorCount).coerceAtLeast(0)
    withContext(Dispatchers.Main, MainErrorCountUpdate(activity, newErrors, null))
}
