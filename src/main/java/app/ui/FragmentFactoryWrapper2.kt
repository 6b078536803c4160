/*
 * Adapts a twelve-parameter function into a fragment factory: invoking the wrapper fills every
 * parameter from the service locator and casts the function's result to a Fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import app.ui.ArgumentList
import app.ui.ServiceLocator
import kotlin.jvm.functions.Function12

class FragmentFactoryWrapper2(val function: Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) {

    // Each of the twelve constructor arguments is resolved from the locator in turn.
    operator fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Fragment {
        // Kotlin evaluates these arguments left to right, so the locator is queried twelve times
        // in order; a result that isn't a Fragment throws ClassCastException.
        return function.invoke(serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null)) as Fragment
    }
}
