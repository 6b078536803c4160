/*
 * Returns the same fragment instance that was captured at construction, every time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(@JvmField val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
