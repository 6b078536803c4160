/*
 * Turns a seventeen-argument ViewModel constructor into a factory that takes (Scope,
 * ParametersHolder), filling every argument from the scope.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function17

/**
 * The creator receives the seventeen resolved values positionally, so their order must match its
 * parameter order.
 */
class ViewModelFactory48(
    val creator: Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>,
) : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The parameters argument is never read. Each of the seventeen scope.get calls asks for
     * Any::class with no qualifier and no parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        // Each constructor argument is resolved from the scope in declaration order.
        return creator(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
        )
    }
}
