package app.ui

import androidx.lifecycle.ViewModel

// Factory lambda that resolves two dependencies from a ServiceLocator and builds a ViewModel from them
@MarkerAnnotation
internal class ViewModelFactory34(
    @JvmField val f: (Any, Any) -> Any
) : (ServiceLocator, ArgumentList) -> ViewModel {
    override fun invoke(serviceLocator: ServiceLocator, args: ArgumentList): ViewModel {
        val arg1 = serviceLocator.resolve(Any::class, null, null)
        val arg2 = serviceLocator.resolve(Any::class, null, null)
        return f.invoke(arg1, arg2) as ViewModel
    }
}
