/*
 * Supplies one captured Fragment, returning the same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier29(
    @JvmField val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
