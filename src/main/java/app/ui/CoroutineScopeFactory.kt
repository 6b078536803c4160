/*
 * Derives a named scope from a parent scope, adding a supervisor job and an exception handler to
 * its context.
 */
package app.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

class CoroutineScopeFactory {
    fun createScope(parentScope: CoroutineScope, name: String): CoroutineScope {
        // The name is the given name followed by the calling thread's name, with no separator.
        val baseScope = parentScope + SupervisorJob() + CoroutineName(name + Thread.currentThread().name)
        return baseScope + ScopeExceptionHandler(CoroutineExceptionHandler)
    }
}
