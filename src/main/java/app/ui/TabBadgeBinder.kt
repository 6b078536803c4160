package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Clears the events tab badge of the activity. */
@MarkerMetadata
class TabBadgeBinder(
    val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bindEventsTabBadge(0)
    }
}
