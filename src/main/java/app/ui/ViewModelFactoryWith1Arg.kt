/*
 * Wraps a one-parameter ViewModel constructor function so it is called with a ServiceLocator and
 * an ArgumentList, its one value taken from the locator.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

@MarkerAnnotation
class ViewModelFactoryWith1Arg(
    @JvmField val factory: Function1<Any?, ViewModel>
) : Function2<ServiceLocator, ArgumentList, ViewModel> {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ViewModel {
        return factory(p1.resolveDependency(Any::class, null, null))
    }
}
