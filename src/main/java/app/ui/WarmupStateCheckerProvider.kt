/*
 * Lazily supplies a WarmupStateChecker, resolving it on each call from a resolver obtained for the
 * given component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker

class WarmupStateCheckerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> ArgumentList
) : () -> WarmupStateChecker {
    override fun invoke(): WarmupStateChecker {
        val resolver = KoinResolver2.resolveKoin(callbacks)
        val kC = WarmupStateChecker::class
        val q = qualifier
        // The stored qualifier and the parameters supplier are passed to the resolver together
        // with the checker's class.
        return resolver.get(kC, q, parameters)
    }
}
