package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * A lambda class that initializes GCS with the given string.
 */
internal class InitializeGcsLambda(
    private val activity: GcsLoginActivity, private val pod: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.initializeGCS(pod)
    }
}
