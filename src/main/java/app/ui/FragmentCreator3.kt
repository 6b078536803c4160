/*
 * Builds a Fragment by calling the stored sixteen-argument function with values resolved from an
 * injection scope. Calls from invoke or invokeWith both reach dispatch, which takes the id modulo
 * a value computed at runtime from DispatchKey. Only a remainder of 5816 runs create; any other id
 * yields null.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function16
import kotlin.jvm.functions.Function2

/** Adapts a 16-argument fragment constructor to a two-argument factory that resolves every argument from the scope. */
@GeneratedMarker
class FragmentCreator3(
    @JvmField val function: Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {

    // Routes a call by its id; only the factory entry is handled, everything else yields null.
    private fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            // The first two args must be an InjectionScope and InjectionParameters, or the casts
            // fail.
            5816 -> create(args[0] as InjectionScope, args[1] as InjectionParameters)
            else -> null
        }

    /**
     * params is accepted but never read.
     */
    private fun create(scope: InjectionScope, params: InjectionParameters): Fragment {
        // Every slot receives the same request, Any with null arguments; a non-Fragment result
        // fails the cast.
        return function.invoke(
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
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
        ) as Fragment
    }

    /**
     * p1 and p2 become args[0] and args[1] in dispatch.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(1009988, p1, p2)
    }

    fun invokeWith(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }
}
