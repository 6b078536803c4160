package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.G7CoreProvider

/** Resolves the [G7CoreProvider] from the scope bound to the given component. */
class LazyCoreProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any
) : () -> G7CoreProvider {
    override fun invoke(): G7CoreProvider = ScopeResolver.resolveKoin(
        callbacks
    ).get(
        G7CoreProvider::class,
        qualifier,
        parameters
    )
}
