/*
 * Builds a Fragment by fetching five values from a service locator and passing them, in order, to
 * the wrapped five-argument factory.
 */
package app.ui

import androidx.fragment.app.Fragment

@MarkerAnnotation
class FragmentFactory20(val factory: (Any, Any, Any, Any, Any) -> Fragment) :
    (ServiceLocator, ArgumentList) -> Fragment {
    /**
     * p2 is never read, and every argument comes from the same get call on p1 with no qualifier or
     * parameters.
     */
    override fun invoke(
        p1: ServiceLocator,
        p2: ArgumentList
    ): Fragment =
        factory.invoke(
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null)
        )
}
