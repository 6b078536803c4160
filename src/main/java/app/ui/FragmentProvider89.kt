/*
 * Function object that returns the fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider89(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
