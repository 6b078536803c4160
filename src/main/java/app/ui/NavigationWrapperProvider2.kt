/*
 * Supplies the navigation wrapper on demand: each invocation resolves Koin from the component
 * callbacks and requests NavigationWrapperInterface with the stored qualifier and function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface

class NavigationWrapperProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val function: (() -> Any?)?
) : () -> NavigationWrapperInterface {
    override fun invoke(): NavigationWrapperInterface {
        val koin = KoinResolver2.resolveKoin(callbacks)
        return koin.get(NavigationWrapperInterface::class, qualifier, function)
    }
}
