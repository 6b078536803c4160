/*
 * Builds a factory-scoped view model definition for the reified type T with an empty dependency
 * list, wraps it in a holder, adds that to the module and returns both as a binding.
 */
package app.ui

import androidx.lifecycle.ViewModel

inline fun <reified T : ViewModel> DefinitionDsl.createViewModel(
    qualifier: Qualifier? = null,
    noinline builder: ServiceLocator.(ArgumentList) -> T
): ModuleBinding<T> {
    val def = ViewModelDefinition(
        scopeQualifier = scopeQualifier,
        qualifier = qualifier,
        builder = builder,
        scopeKind = ScopeKind.Factory,
        dependencies = listOf(),
        targetType = T::class
    )
    val holder = ViewModelProviderHolder<T>(def)
    module += holder
    return ModuleBinding(module, holder)
}
