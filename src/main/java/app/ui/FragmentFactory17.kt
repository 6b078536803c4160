/*
 * Adapts a nine-argument fragment constructor into a factory that takes a service locator and
 * injection parameters. Every argument is requested from the locator with the same Any class and
 * null qualifiers, in order, and the injection parameters are never read.
 */
package app.ui

import androidx.fragment.app.Fragment

@MarkerAnnotation
class FragmentFactory17(val factory: (Any?,
                        Any?,
                        Any?,
                        Any?,
                        Any?,
                        Any?,
                        Any?,
                        Any?,
                        Any?) -> Fragment): (ServiceLocator, InjectionParameters) -> Fragment {

    // Resolves each of the nine constructor arguments from the locator
    override fun invoke(p1: ServiceLocator, p2: InjectionParameters): Fragment = factory.invoke(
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
