/*
 * Supplies one fixed Fragment: each invoke returns the same instance given at construction.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier47 internal constructor(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
