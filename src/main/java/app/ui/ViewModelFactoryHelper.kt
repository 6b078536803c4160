/*
 * Registers a factory binding for fragment type T in the module and returns a handle that links
 * the module and the provider.
 */
package app.ui

import androidx.fragment.app.Fragment

// Регистрирует в модуле фабричное определение фрагмента.
inline fun <reified T : Fragment> DiModule2.viewModels(
    appContext: ValueHolder? = null,
    noinline pinnedHandles: (ServiceLocator, ArgumentList) -> T
): ModuleBinding<T> {
    // Factory kind under the root qualifier, with the reified T supplying the bound class.
    val definition = BindingDefinition(
        RootScopes.rootQualifier(),
        T::class,
        appContext,
        pinnedHandles,
        BindingKind.Factory,
        emptyList()
    )
    val provider = NewInstanceProvider(definition)
    registerProvider(provider)
    return ModuleBinding(this, provider)
}
