package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Koin's view-model lookup (org.koin.androidx.viewmodel.resolveViewModel) under the names the app.ui factories call
 * it by. The parameters producer is taken as the callers type it (a Function0 of any result); it yields Koin's
 * ParametersHolder.
 */
object ViewModelResolver {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String? = null, extras: CreationExtras,
        qualifier: Qualifier? = null, scope: Scope, parameters: Function0<*>? = null,
    ): T = org.koin.androidx.viewmodel.resolveViewModel(
        vmClass, viewModelStore, key, extras, qualifier, scope, parameters as ParametersDefinition?,
    )

    fun <T : ViewModel> resolve(
        vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String? = null, extras: CreationExtras,
        qualifier: Qualifier? = null, scope: Scope, parameters: Function0<*>? = null,
    ): T = resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)

    fun <T : ViewModel> getViewModel(
        vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String? = null, extras: CreationExtras,
        qualifier: Qualifier? = null, scope: Scope, parameters: Function0<*>? = null,
    ): T = resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
}
