/*
 * Adapts a one-argument builder to the locator factory shape by fetching an unqualified Any from
 * the locator and casting it to Arg unchecked, ignoring the argument list.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory52<T : ViewModel, in Arg>(
    @JvmField val block: (Arg) -> T
) : (ServiceLocator, ArgumentList) -> T {

    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): T {
        @Suppress("UNCHECKED_CAST")
        return block.invoke(serviceLocator.get(Any::class, null, null) as Arg)
    }
}
