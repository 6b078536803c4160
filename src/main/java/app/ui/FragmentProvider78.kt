/*
 * Supplier that returns the Fragment it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider78(@JvmField val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
