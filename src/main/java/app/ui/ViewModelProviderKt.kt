/*
 * Resolves a ViewModel from a Java class. It turns the class into a KClass and passes the store,
 * key, extras, qualifier, scope and parameters unchanged to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

fun <T : ViewModel> viewModelForClass(
    c: Class<T>,
    store: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null,
): T {
    return ViewModelResolver.resolveViewModel(
        vmClass = c.kotlin,
        viewModelStore = store,
        key = key,
        extras = extras,
        qualifier = qualifier,
        scope = scope,
        parameters = parameters,
    )
}
