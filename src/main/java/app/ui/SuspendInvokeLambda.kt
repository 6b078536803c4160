package app.ui

import kotlinx.coroutines.CoroutineScope

class SuspendInvokeLambda(private val block: () -> Unit) {

    // Coroutine body run in the given scope; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }

}
