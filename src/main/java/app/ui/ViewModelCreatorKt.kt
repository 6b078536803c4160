/*
 * Registers a factory-scoped ViewModel definition of type T, built by init, in the receiving
 * DiModule, and returns a DiReference to that definition.
 */
package app.ui

import androidx.lifecycle.ViewModel

inline fun <reified T : ViewModel> DiModule.createViewModel(
    owner: ValueHolder? = null,
    noinline init: (ServiceLocator, ArgumentList) -> T
): DiReference<T> {
    val factory = ViewModelProviderHolder(
        ViewModelInitializer(
            SessionManager.defaultScope,
            T::class,
            owner,
            init,
            ScopeKind.Factory,
            listOf()
        )
    )
    add(factory)
    return DiReference(this, factory)
}
