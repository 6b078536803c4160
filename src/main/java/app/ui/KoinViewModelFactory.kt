/*
 * Builds ViewModels for ViewModelProvider by asking a ServiceLocator for the stored
 * viewModelClass, using the stored qualifier and parameters.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class KoinViewModelFactory(
    val viewModelClass: KClass<out ViewModel>,
    val serviceLocator: ServiceLocator,
    val qualifier: ValueHolder? = null,
    val parameters: (() -> ArgumentList)? = null
) : ViewModelProvider.Factory {
    
    /**
     * The result always comes from viewModelClass, not modelClass, and is cast to T; extras are
     * wrapped with the parameters in ViewModelArguments.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return serviceLocator.get(
            clazz = viewModelClass,
            qualifier = qualifier,
            parameters = ViewModelArguments(parameters, extras)
        ) as T
    }
}
