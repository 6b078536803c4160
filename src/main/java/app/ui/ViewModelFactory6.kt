/*
 * Adapts a fourteen-argument constructor function into a two-argument factory that builds a
 * ViewModel from a dependency scope. invoke forwards its parameters to dispatch with a fixed id.
 * The matching branch resolves fourteen values from the scope and then calls the stored function
 * with them.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * Function14 takes fifteen type parameters: fourteen argument types followed by the return type.
 */
class ViewModelFactory6(
    @JvmField val factory: Function14<
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?
    >
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(973250, p1, p2)
    }

    // The call id selects the body to run; any other id yields null.
    private fun dispatch(receiver: Int, vararg args: Any?): Any? {
        return when (receiver % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                // The first argument must be a DependencyScope, or this cast throws
                // ClassCastException. The stored function's result is then cast to ViewModel?, so
                // a value of another type throws, while null is returned as it is.
                val scope = args[0] as DependencyScope

                // Each of the fourteen constructor arguments is resolved from the scope in order.
                factory.invoke(
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null)
                ) as ViewModel?
            }
            else -> null
        }
    }

    /**
     * Forwards any id and its arguments unchanged to the private dispatch.
     */
    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }
}
