/*
 * Supplies a CoroutineScope on demand by resolving Koin from the given component callbacks and
 * asking it for that type with the stored scope id and scope lambda.
 */
package app.ui

import android.content.ComponentCallbacks
import app.ui._u1ac0u871u865
import kotlinx.coroutines.CoroutineScope

class KoinScopeProvider(
    private val resolver: ComponentCallbacks,
    private val scopeId: _u1ac0u871u865,
    private val scope: () -> Any?,
) : () -> CoroutineScope {

    /**
     * Resolution repeats on every call, so nothing is cached here.
     */
    override fun invoke(): CoroutineScope =
        ScopeResolver.resolveKoin(resolver).resolve(CoroutineScope::class, scopeId, scope)
}
