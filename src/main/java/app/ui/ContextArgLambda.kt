/*
 * Wraps one Context as a two-argument function that ignores both arguments and always returns that
 * Context.
 */
package app.ui

import android.content.Context

class ContextArgLambda(private val context: Context) : (ServiceLocator, ArgumentList) -> Context {
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Context {
        return context
    }
}
