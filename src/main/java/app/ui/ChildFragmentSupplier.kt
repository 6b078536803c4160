/*
 * Wraps one fixed Fragment as a function returning that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class ChildFragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
