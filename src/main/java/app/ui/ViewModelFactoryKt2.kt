/*
 * Registers a factory definition for fragment type T, using the reified T for its class, wraps it
 * in ViewModelProviderHolder, indexes it on the builder's module and returns both as a
 * ModuleBinding.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.collections.emptyList

public inline fun <reified T : Fragment> ModuleBuilder.fragmentViewModels(
    qualifier: Qualifier? = null,
    noinline definition: ServiceLocator.(ArgumentList) -> T,
): ModuleBinding<T> {
    val module = this.module
    val factory = ViewModelProviderHolder(
        BeanProvider(scopeQualifier, T::class, qualifier, definition, DefinitionKind.Factory, emptyList()),
    )
    module.indexPrimaryType(factory)
    return ModuleBinding(module, factory)
}
