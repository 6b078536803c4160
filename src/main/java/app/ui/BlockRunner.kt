package app.ui

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given suspending block once. */
class BlockRunner(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
