/*
 * Returns the same Fragment, given at construction, each time it is invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier34(@JvmField val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
