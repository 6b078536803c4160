package app.ui

import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

// Resolves the four factory arguments from the scope and builds the view model from them.
class ViewModelFactoryLambda6(
    @JvmField val viewModelFactory: Function4<Any?, Any?, Any?, Any?, Any?>,
): Function2<ServiceLocator, ArgumentList, ViewModel> {
    override fun invoke(
        serviceLocator: ServiceLocator,
        args: ArgumentList,
    ): ViewModel {
        return viewModelFactory(
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
        ) as ViewModel
    }
}
