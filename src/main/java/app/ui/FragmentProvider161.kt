/*
 * Returns the same fragment instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider161(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
