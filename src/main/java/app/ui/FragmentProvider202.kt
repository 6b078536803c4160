/*
 * Wraps a fragment as a no-argument function returning that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider202(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
