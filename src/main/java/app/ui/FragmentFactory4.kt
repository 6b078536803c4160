/*
 * Builds a Fragment by resolving seventeen values from a ServiceLocator and passing them, in
 * order, to the supplied creator function. Every slot is requested as Any with null for both
 * remaining resolve arguments, and the ArgumentList is never read.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function2

@MarkerAnnotation
class FragmentFactory4(val creator: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Fragment) : Function2<ServiceLocator, ArgumentList, Fragment> {
    override fun invoke(registry: ServiceLocator, arguments: ArgumentList): Fragment {
        // The seventeen resolve calls run left to right before creator is invoked, so a failure in
        // any of them means no Fragment is built.
        return creator(
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null),
            registry.resolve(Any::class, null, null)
        )
    }

}
