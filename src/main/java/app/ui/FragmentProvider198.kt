/*
 * Wraps a fixed Fragment as a no-argument function that always returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider198(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
