/*
 * Returns the same captured fragment on every call as a zero-argument function.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider98(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
