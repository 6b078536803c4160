/*
 * Adapts a function that builds a ViewModel from eighteen values into a function of a
 * ServiceLocator and an ArgumentList, so the ViewModel can be created through one fixed signature.
 * Calling invoke pulls all eighteen values from the locator and hands them to the wrapped
 * function.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function18
import kotlin.jvm.functions.Function2

/**
 * The wrapped constructor function is exposed as a plain public field through JvmField.
 */
@MarkerAnnotation
class ViewModelFactoryWith17Args(
    @JvmField val factory: Function18<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>
) : Function2<ServiceLocator, ArgumentList, ViewModel> {
    // Each constructor argument is resolved from the locator in order
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ViewModel {
        // Kotlin evaluates these arguments left to right, so lookups run in parameter order, and a
        // lookup that throws stops factory from running.
        return factory(
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null),
            p1.resolveDependency(Any::class, null, null)
        )
    }
}
