/*
 * Supplies a fixed Fragment, returning the same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider156(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
