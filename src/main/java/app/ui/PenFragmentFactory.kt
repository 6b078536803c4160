/*
 * Adapts a 22-parameter fragment-building function to the (ServiceLocator, ArgumentList) ->
 * Fragment shape. On invoke it asks the locator for twenty-two values, one per parameter, passes
 * them positionally and returns whatever fragment the wrapped function builds. The ArgumentList is
 * never read.
 */
package app.ui

import androidx.fragment.app.Fragment

class PenFragmentFactory(private val factory: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Fragment) :
    (ServiceLocator, ArgumentList) -> Fragment {
    /**
     * The get calls are evaluated left to right, so the first request feeds the first parameter;
     * adding or removing a parameter means changing this list and the factory's function type
     * together.
     */
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Fragment {
        // Every constructor argument is resolved from the locator without qualifier or parameters.
        return factory(
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null)
        )
    }
}
