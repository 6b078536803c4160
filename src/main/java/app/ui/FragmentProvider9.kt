/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider9(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
