/*
 * Extension for a definition DSL that registers a factory-type view-model definition for T on the
 * current module. It returns a binding to the registered provider.
 */
@file:JvmName("ViewModelFactoryKt4")

package app.ui

import androidx.lifecycle.ViewModel

@Deprecated(message = "")
inline fun <reified T : ViewModel> DefinitionDsl.viewModel(
    qualifier: ValueHolder? = null,
    noinline provider: (ServiceLocator, ArgumentList) -> T
): ModuleBinding<T> {
    val module = this.module
    // The reified T supplies the class. The DSL's own qualifier and the optional caller qualifier
    // both go into the definition.
    val viewModelProvider = ViewModelInstanceProvider(
        DefinitionKind(this.qualifier, T::class, qualifier, provider, DefinitionType.Factory, emptyList())
    )
    module.registerDefinition(viewModelProvider)
    return ModuleBinding(module, viewModelProvider)
}
