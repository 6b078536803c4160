/*
 * Registers a view model factory for type T in the module.
 */
package app.ui

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition

@MarkerAnnotation
@Deprecated(message = "")
public inline fun <reified T : ViewModel> DiModule2.viewModelOf(
    qualifier: ValueHolder? = null,
    noinline definition: (ServiceLocator, ArgumentList) -> T
): ModuleBinding<T> {
    // Reified T lets T::class be read at run time.
    val beanDefinition = BeanDefinition<T>(
        SessionManager.rootScope,
        T::class,
        qualifier,
        definition,
        ScopeKind.Factory,
        emptyList()
    )
    val factory = ViewModelProviderHolder(beanDefinition)
    // The factory is registered before the binding is built, so the returned binding pairs this
    // module with a factory already added to it.
    register(factory)
    return ModuleBinding(this, factory)
}
