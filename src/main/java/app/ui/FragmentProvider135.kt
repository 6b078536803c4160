/*
 * Wraps one Fragment as a function returning that same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider135(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
