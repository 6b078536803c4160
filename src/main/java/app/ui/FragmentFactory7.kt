/*
 * Builds a Fragment by asking a ServiceLocator for 21 values and passing them by position to a
 * wrapped 21-argument function. The class adapts that function to the two-argument shape of
 * locator plus argument list, so a caller can invoke it with just a scope. Every slot is requested
 * the same way, and only its position in the call decides which parameter of f receives each
 * value.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Since every parameter of f is typed Any?, nothing here checks the values; whatever the locator
 * returns is handed on unchanged. The Fragment result is widened to Any? to fit the Function2
 * return type.
 */
class FragmentFactory7(
    private val f: Function21<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Fragment>
) : Function2<ServiceLocator, ArgumentList, Any?> {
    // Resolves each of the 21 constructor dependencies from the scope, in order, then builds the fragment.
    override fun invoke(scope: ServiceLocator, args: ArgumentList): Any? {
        // The lookups run one after another in source order; if any get call throws, the later
        // lookups never run and no fragment is built.
        val dependency0 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency1 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency2 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency3 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency4 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency5 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency6 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency7 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency8 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency9 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency10 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency11 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency12 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency13 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency14 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency15 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency16 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency17 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency18 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        val dependency19 = scope.get<Any>(
            Any::class,
            null,
            null,
        )
        // Kotlin evaluates arguments left to right, so the inline 21st lookup still runs after
        // dependency19, which keeps every request in the same order as the parameters of f.
        return f(
            dependency0,
            dependency1,
            dependency2,
            dependency3,
            dependency4,
            dependency5,
            dependency6,
            dependency7,
            dependency8,
            dependency9,
            dependency10,
            dependency11,
            dependency12,
            dependency13,
            dependency14,
            dependency15,
            dependency16,
            dependency17,
            dependency18,
            dependency19,
            scope.get(
                Any::class,
                null,
                null,
            ),
        )
    }
}
