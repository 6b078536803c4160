/*
 * Adapts an eleven-argument factory into the two-argument form a service locator calls to build a
 * ViewModel, resolving each argument from the locator and passing them in order.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactoryLambda8(
    @JvmField val factoryFunction: Function11<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, ViewModel>,
) : Function2<ServiceLocator, FactoryParameters, ViewModel> {

    public override fun invoke(p1: ServiceLocator, p2: FactoryParameters): ViewModel {
        val factory = factoryFunction
        // All eleven lookups use the identical key Any with null extra arguments, and the
        // FactoryParameters argument is never read.
        val viewModelType = Any::class
        val arg1 = p1.resolve(viewModelType, null, null)
        val arg2 = p1.resolve(viewModelType, null, null)
        val arg3 = p1.resolve(viewModelType, null, null)
        val arg4 = p1.resolve(viewModelType, null, null)
        val arg5 = p1.resolve(viewModelType, null, null)
        val arg6 = p1.resolve(viewModelType, null, null)
        val arg7 = p1.resolve(viewModelType, null, null)
        val arg8 = p1.resolve(viewModelType, null, null)
        val arg9 = p1.resolve(viewModelType, null, null)
        val arg10 = p1.resolve(viewModelType, null, null)
        return factory(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, p1.resolve(viewModelType, null, null)) as ViewModel
    }
}
