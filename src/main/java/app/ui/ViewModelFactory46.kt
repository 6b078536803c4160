/*
 * Adapts a fifteen-parameter constructor function into a two-argument factory taking a
 * ServiceLocator and an ArgumentList.
 */
package app.ui

import androidx.lifecycle.ViewModel

// Builds the view model by resolving every constructor argument from the scope
class ViewModelFactory46(@JvmField val factory: Function15<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, ViewModel>) : Function2<ServiceLocator, ArgumentList, ViewModel> {

    /**
     * Kotlin evaluates arguments left to right, so resolve runs fifteen times in parameter order,
     * each time for Any::class with both extra arguments null, and the results go to factory
     * positionally. The ArgumentList passed in is never read, so caller-supplied arguments do not
     * reach the view model.
     */
    public override operator fun invoke(scope: ServiceLocator, args: ArgumentList): ViewModel = factory.invoke(scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null), scope.resolve<Any>(Any::class, null, null))
}
