/*
 * Function object that always returns the fragment it was built with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider60(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
