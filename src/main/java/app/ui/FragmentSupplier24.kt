/*
 * Wraps a given fragment as a no-argument function that returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier24(@JvmField val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
