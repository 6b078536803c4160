/*
 * Exposes a stored Fragment as a function that returns it unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider192(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
