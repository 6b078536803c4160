/*
 * Resolves a ResourceProvider through Koin for the given component, qualifier and parameters each
 * time it is invoked.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@AutoRegister
internal class ResourceProviderLazy3(
    private val component: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: Function0<Any?>
) : Function0<Any?> {

    /**
     * The result is typed Any?, so callers must cast it.
     */
    override fun invoke(): Any? =
        KoinResolver2.resolveKoin(component).resolveInstance(
            ResourceProvider::class, qualifier, parameters
        )
}
