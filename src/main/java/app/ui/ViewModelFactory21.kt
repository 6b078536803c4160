/*
 * Builds a ViewModel by filling all twelve parameters of a supplied block from a ServiceLocator
 * and casting the block's result.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * A view model factory21
 */
internal class ViewModelFactory21(
    private val block: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : (ServiceLocator, ArgumentList) -> ViewModel {
    /**
     * Every lookup makes the identical request, Any::class with two nulls. A result that is not a
     * ViewModel makes the cast throw, and so does null.
     */
    override fun invoke(factory: ServiceLocator, args: ArgumentList): ViewModel {
        // Each of the twelve constructor arguments is resolved from the scope in order
        return block(
            factory.get(Any::class, null, null), factory.get(Any::class, null, null), factory.get(Any::class, null, null),
            factory.get(Any::class, null, null), factory.get(Any::class, null, null), factory.get(Any::class, null, null), factory.get(Any::class, null, null),
            factory.get(Any::class, null, null), factory.get(Any::class, null, null), factory.get(Any::class, null, null), factory.get(Any::class, null, null),
            factory.get(Any::class, null, null)
        ) as ViewModel
    }
}
