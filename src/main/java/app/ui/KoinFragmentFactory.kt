/*
 * Creates fragments by class name. It first asks a dependency container for an instance and falls
 * back to standard FragmentFactory construction when that lookup returns null.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class KoinFragmentFactory(val serviceLocator: ServiceLocator? = null) : FragmentFactory(), KoinAware {

    override val koin: KoinContainer
        get() = SensorServiceFactory.getSensorService(this)

    override fun instantiate(loader: ClassLoader, className: String): Fragment {
        val kotlinClass = Class.forName(className).kotlin
        // A supplied serviceLocator takes precedence. Otherwise the koin container is queried,
        // with no qualifier or parameters.
        var fragment: Fragment? = if (serviceLocator != null) {
            serviceLocator.get(kotlinClass, null, null) as Fragment?
        } else {
            koin.get(kotlinClass, null, null) as Fragment?
        }

        if (fragment == null) {
            fragment = super.instantiate(loader, className)
        }

        return fragment
    }

}
