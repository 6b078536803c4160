/*
 * Each call resolves a container from the stored component callbacks through
 * ScopeResolver.resolveKoin and asks it for a NavigationWrapperInterface, passing the stored
 * qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface

@Obfuscated
class NavigationWrapperProvider6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        // Nothing is cached here, so every invoke repeats the lookup.
        return ScopeResolver.resolveKoin(callbacks)
            .get(
                NavigationWrapperInterface::class,
                qualifier,
                parameters
            )
    }
}
