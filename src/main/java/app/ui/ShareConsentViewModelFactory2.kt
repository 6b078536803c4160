/*
 * Adapts a three-argument initializer into a factory that takes a service locator and an argument
 * list. The factory resolves three Any values from the locator, in order, and passes them to the
 * initializer to build the ViewModel.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class ShareConsentViewModelFactory2(
    private val initializer: Function3<Any, Any?, Any, ViewModel>,
) : Function2<ServiceLocator, ArgumentList, ViewModel> {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ViewModel {
        return initializer.invoke(
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null)
        )
    }
}
