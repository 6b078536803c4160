/*
 * Wraps one fixed Fragment as a function that returns that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
