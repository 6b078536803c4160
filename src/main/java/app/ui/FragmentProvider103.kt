/*
 * Wraps a given fragment as a no-argument function returning it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider103(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
