/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier10(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
