/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider122(@JvmField val fragmentArg: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragmentArg
}
