/*
 * Lazy provider that, on each call, finds the Koin instance for the component and resolves a
 * FoldingFeatureChecker view model with the stored qualifier and function.
 */
package app.ui

import android.content.ComponentCallbacks

class LazyViewModelProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val function: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        val koin = KoinResolver2.resolveKoin(callbacks)
        return koin.resolveViewModel(FoldingFeatureChecker::class, qualifier, function)
    }
}
