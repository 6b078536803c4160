/*
 * Supplies a fixed fragment: every call returns the instance passed at construction.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider65(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
