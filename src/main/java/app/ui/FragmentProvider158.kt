/*
 * Returns, on every call, the Fragment it was built with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider158(
    @JvmField
    val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
