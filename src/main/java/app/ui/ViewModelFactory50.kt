/*
 * Adapts a ten-argument view-model factory to a two-argument call: it casts the inputs, asks the
 * service locator ten times with identical arguments, and passes the results to the factory in
 * order.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory50(
    val factory: Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        serviceLocator: Any?,
        args: Any?,
    ): Any? {
        // A null input or one of another type makes either cast throw, so the factory never runs.
        val sl = serviceLocator as ServiceLocator
        // The arguments are not used, only their type is checked.
        args as ArgumentList
        return factory(
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
            sl.get(Any::class, null, null),
        )
    }
}
