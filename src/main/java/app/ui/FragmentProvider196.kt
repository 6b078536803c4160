/*
 * Wraps a fragment as a no-argument function returning that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider196(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
