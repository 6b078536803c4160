package app.ui

import androidx.fragment.app.Fragment

class ViewModelFactoryLambda(
    val block: (Any?) -> Fragment,
) : Function2<ServiceLocator, ArgumentList, Fragment> {
    // Resolves the single dependency from the locator and hands it to the fragment constructor.
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Fragment = block(p1.get(Any::class, null, null))
}
