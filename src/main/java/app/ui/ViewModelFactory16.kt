/*
 * Turns a six-argument lambda into a (ServiceLocator, ArgumentList) function that builds a
 * ViewModel from values the locator resolves.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory16(
    val factory: (Any, Any, Any, Any, Any, Any) -> ViewModel,
) : (ServiceLocator, ArgumentList) -> Any {
    override fun invoke(provider: ServiceLocator, args: ArgumentList): Any = create(provider, args)

    private fun create(provider: ServiceLocator, args: ArgumentList): ViewModel {
        // Six separate resolve calls, each asking for Any with null for both other arguments, feed
        // the lambda in order; args is not read.
        return factory(
            provider.resolve(Any::class, null, null),
            provider.resolve(Any::class, null, null),
            provider.resolve(Any::class, null, null),
            provider.resolve(Any::class, null, null),
            provider.resolve(Any::class, null, null),
            provider.resolve(Any::class, null, null),
        )
    }
}
