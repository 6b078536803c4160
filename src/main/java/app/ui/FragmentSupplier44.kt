/*
 * Supplies one fixed fragment, the same instance on each invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier44(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
