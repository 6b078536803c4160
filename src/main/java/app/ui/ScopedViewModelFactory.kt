package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2

/**
 * Builds a ViewModel from two dependencies resolved in the given scope.
 */
class ScopedViewModelFactory(val factory: Function2<Any, Any, ViewModel>) : Function2<ServiceLocator, ParametersHolder, ViewModel> {
    override fun invoke(scope: ServiceLocator, parameters: ParametersHolder): ViewModel {
        val kObj = scope.get<Any>(Any::class, null, null)
        return factory.invoke(kObj, scope.get(Any::class, null, null))
    }
}
