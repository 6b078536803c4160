/*
 * Builds a Fragment by filling every parameter of a stored builder function with objects taken
 * from a ServiceLocator. The class is itself a function of locator and argument list, so it can be
 * passed wherever such a factory is expected. Kotlin evaluates the resolve calls left to right
 * before the builder runs, so if any lookup throws, no Fragment is built.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * The builder is a plain JVM field that Java code reads without a getter; its 18 untyped
 * parameters receive the resolved values positionally, the first lookup going to the first
 * parameter.
 */
@GeneratedMarker
class FragmentFactory10(
    @JvmField val builder: (
        Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?,
    ) -> Fragment
) : (ServiceLocator, ArgumentList) -> Fragment {
    // Each of the builder's 18 arguments is resolved from the locator without qualifier or parameters.
    override fun invoke(locator: ServiceLocator, args: ArgumentList): Fragment = builder(
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
    )
}
