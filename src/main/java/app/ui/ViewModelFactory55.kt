package app.ui

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds a view model by resolving each of the four constructor arguments from the [Scope]. */
class PenConnectViewModelFactory(
  private val constructor: (Any?, Any?, Any?, Any?) -> ViewModel,
) : (Scope, ParametersHolder) -> ViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
    val first = scope.get<Any?>(Any::class, null, null)
    val second = scope.get<Any?>(Any::class, null, null)
    val third = scope.get<Any?>(Any::class, null, null)
    return constructor(first, second, third, scope.get<Any?>(Any::class, null, null))
  }
}
